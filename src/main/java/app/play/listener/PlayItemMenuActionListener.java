/*
 * Handles clicks in the item menu dialog: mode 0 runs the add-to-playlist action and any other
 * mode runs the delete action. Adding needs a logged-in user. A guest is sent to login and the
 * menu stays open, while for a logged-in user the action runs and the menu closes. Both actions
 * are optional functions on the fragment; a null one is skipped but the dialog is still dismissed.
 */
package app.play.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment;

import kotlin.Unit;
import user.UserManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayItemMenuActionListener implements View.OnClickListener {
    public final int mode;
    public final PlayItemMenuDialogFragment fragment;

    public PlayItemMenuActionListener(PlayItemMenuDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        PlayItemMenuDialogFragment this$0 = fragment;
        switch (i) {
            case 0:
                int i2 = PlayItemMenuDialogFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // userManager must be set before a mode-0 click, or an uninitialized-property
                // exception is thrown; the delete branch never reads it.
                UserManager userManager = this$0.userManager;
                if (userManager != null) {
                    if (userManager.isLoggedIn()) {
                        Function0<Unit> function02 = this$0.onAddToPlaylist;
                        if (function02 != null) {
                            function02.invoke();
                        }
                        // Dismissal follows the action, so the action runs while the dialog is
                        // still attached.
                        this$0.dismiss();
                        return;
                    }
                    // Read again before login, with the same uninitialized-property exception if
                    // the field is unset.
                    userManager = this$0.userManager;
                    if (userManager != null) {
                        // requireActivity throws if the fragment is not attached to an activity.
                        FragmentActivity activity = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        userManager.login(activity);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userManager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userManager");
                    throw null;
                }

            default:
                int i3 = PlayItemMenuDialogFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Delete needs no login check, unlike the add branch above.
                Function0<Unit> function01 = this$0.onDelete;
                if (function01 != null) {
                    function01.invoke();
                }
                this$0.dismiss();
                return;

        }
    }
}
