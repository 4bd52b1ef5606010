/*
 * Single-method callback with no arguments or result, usable as a lambda.
 */
package app.playlist.action;

public interface PlaylistActionListener {
    void onActionTriggered();
}
