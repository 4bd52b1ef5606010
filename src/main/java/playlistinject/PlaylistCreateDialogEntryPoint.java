/*
 * Its only method takes no arguments, so it fills no fields.
 */
package playlistinject;

/**
 * Fragment-component entry point for PlaylistCreateDialogFragment (nothing to inject).
 */
public interface PlaylistCreateDialogEntryPoint {
    void injectMembers();
}
