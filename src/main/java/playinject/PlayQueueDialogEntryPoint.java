/*
 * Its only method takes no arguments, so it fills no fields.
 */
package playinject;

/**
 * Fragment-component entry point for PlayQueueDialogFragment (nothing to inject).
 */
public interface PlayQueueDialogEntryPoint {
    void injectMembers();
}
