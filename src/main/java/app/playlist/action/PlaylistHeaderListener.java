/*
 * Holds a single void, parameterless method; any lambda of that shape implements it.
 */
package app.playlist.action;

public interface PlaylistHeaderListener {
    void onHeaderUpdate();
}
