/*
 * One-method callback; onTitleChanged passes no arguments and returns nothing.
 */
package app.playlist.action;

public interface PlaylistTitleListener {

    void onTitleChanged();
}
