/*
 * Its only method takes no arguments, so it fills no fields.
 */
package playlistinject;

/**
 * Fragment-component entry point for PlaylistAddSongFragment (nothing to inject).
 */
public interface PlaylistAddSongEntryPoint {
    void injectMembers();
}
