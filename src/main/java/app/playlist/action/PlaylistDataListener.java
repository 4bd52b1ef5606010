/*
 * Callback interface holding one no-argument void method, so a lambda can implement it.
 */
package app.playlist.action;

public interface PlaylistDataListener {

    void onDataChanged();
}
