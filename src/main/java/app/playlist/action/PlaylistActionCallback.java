/*
 * Declares a one-method callback that takes no arguments and returns nothing.
 */
package app.playlist.action;

public interface PlaylistActionCallback {
    void onActionDone();
}
