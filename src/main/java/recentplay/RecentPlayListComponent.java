/*
 * Declares a single no-argument method, onCleared, which returns nothing.
 */
package recentplay;

/**
 * Fragment-component entry point for UserRecentlyPlayFragment (nothing to inject).
 */
public interface RecentPlayListComponent {
    void onCleared();
}
