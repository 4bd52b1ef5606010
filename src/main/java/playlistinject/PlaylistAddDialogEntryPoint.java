/*
 * Its only method takes no arguments, so it fills no fields.
 */
package playlistinject;

/**
 * Fragment-component entry point for PlaylistAddDialogFragment (nothing to inject).
 */
public interface PlaylistAddDialogEntryPoint {
    void injectMembers();
}
