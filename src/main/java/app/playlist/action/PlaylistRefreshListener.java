/*
 * One-method callback whose onRefresh takes nothing and returns nothing.
 */
package app.playlist.action;

public interface PlaylistRefreshListener {

    void onRefresh();
}
