/*
 * Handles clicks in the item menu dialog: mode 0 runs the fragment's play-next action and any
 * other mode runs its share action. Either action may be null and is then skipped. The dialog is
 * dismissed in both modes after the action is invoked.
 */
package app.play.listener;

import android.view.View;

import com.solsazo.tygsmusic.ui.play.PlayItemMenuDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PlayItemMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayItemMenuDialogFragment fragment;

    public PlayItemMenuClickListener(PlayItemMenuDialogFragment fragment, int mode) {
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
                Function0<Unit> function0 = this$0.onPlayNext;
                if (function0 != null) {
                    function0.invoke();
                }
                // The dialog closes even when no play-next action was set.
                this$0.dismiss();
                return;

            default:
                int i3 = PlayItemMenuDialogFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Function0<Unit> function02 = this$0.onShare;
                if (function02 != null) {
                    function02.invoke();
                }
                // Same order as above: the share action runs first, then the dialog is dismissed.
                this$0.dismiss();
                return;

        }
    }
}
