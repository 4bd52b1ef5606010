/*
 * Re-runs onResume on the topmost BaseFragment when the host's child fragment list shrinks. The
 * host's containerId field holds the fragment count seen at the previous change. A smaller count
 * on a non-empty list counts as a pop, and the new count is then saved for the next comparison.
 */
package ui.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solsazo.tygsmusic.ui.base.BaseFragment;
import com.solsazo.tygsmusic.ui.custom.NoReplaceNavHostFragment;

import java.util.Collection;
import java.util.List;

public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final NoReplaceNavHostFragment host;

    public BackStackListener(NoReplaceNavHostFragment host) {
        this.host = host;
    }

    @Override
    public final void onBackStackChanged() {
        NoReplaceNavHostFragment host = this.host;

        List<Fragment> list = host.getChildFragmentManager().getFragments();
        if (list.size() < host.containerId && !((Collection) list).isEmpty()) {
            Fragment fragment = (Fragment) list.get(list.size() - 1);
            if (fragment instanceof BaseFragment) {
                fragment.onResume();
            }
        }
        host.containerId = list.size();
    }
}
