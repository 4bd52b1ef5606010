/*
 * Declares a single injectMembers hook that takes no fragment parameter.
 */
package app.playlist.action;

public interface PlaylistDetailByUserLikeEntryPoint {
    void injectMembers();
}
