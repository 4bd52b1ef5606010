/*
 * One void method without arguments, so a lambda or method reference can implement it.
 */
package app.playlist.action;

public interface PlaylistEventListener {

    void onEvent();
}
