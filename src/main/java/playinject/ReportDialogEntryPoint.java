/*
 * Its only method takes no arguments, so it fills no fields.
 */
package playinject;

/**
 * Fragment-component entry point for ReportDialogFragment (nothing to inject).
 */
public interface ReportDialogEntryPoint {
    void injectMembers();
}
