/*
 * A click listener for the playlist screen, with its behaviour chosen by the mode fixed at
 * construction. Mode 1 navigates to the recently played destination with no arguments. Mode 0 and
 * every other value run the same check: a logged-in user gets the create dialog, and anyone else
 * has login started from the fragment's activity.
 */
package app.playlist.action;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.NavigationUtils;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.playlist.PlaylistFragment;

import user.UserManager;

public final class PlaylistFragmentClickListener implements View.OnClickListener {
    public final PlaylistFragment fragment;
    /**
     * Only 1 differs. 0 and every value other than 1 behave identically.
     */
    public final int mode;

    public PlaylistFragmentClickListener(PlaylistFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Logged-in users go straight on, everyone else is sent to log in first
                if (this.fragment.getUserManager().isLoggedIn()) {
                    this.fragment.showCreateDialog();
                } else {
                    UserManager userManager = this.fragment.getUserManager();
                    FragmentActivity activity = this.fragment.requireActivity();
                    // The click ends once login has started. It does not open the create dialog
                    // itself, so creating still needs a later click.
                    userManager.login(activity);
                }
                return;
            }
            case 1: {
                FragmentActivity activity = this.fragment.requireActivity();
                // Passing a null bundle means the destination receives no arguments.
                NavigationUtils.navigate(activity, R.id.action_to_userRecentlyPlayFragment, null);
                return;
            }
            default: {
                if (this.fragment.getUserManager().isLoggedIn()) {
                    this.fragment.showCreateDialog();
                } else {
                    UserManager userManager = this.fragment.getUserManager();
                    FragmentActivity activity = this.fragment.requireActivity();
                    userManager.login(activity);
                }
                return;
            }
        }
    }
}
