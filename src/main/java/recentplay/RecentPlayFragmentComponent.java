/*
 * Has one method, which takes a UserFragment and fills its members.
 */
package recentplay;

import com.solsazo.tygsmusic.ui.user.UserFragment;

/**
 * Fragment-component entry point that injects UserFragment.
 */
public interface RecentPlayFragmentComponent {
    void injectUserFragment(UserFragment fragment);
}
