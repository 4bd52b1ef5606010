/*
 * Declares a single no-argument method, onSelected, which returns nothing.
 */
package recentplay;

/**
 * Fragment-component entry point for UserMessageFragment (nothing to inject).
 */
public interface RecentPlayDialogComponent {
    void onSelected();
}
