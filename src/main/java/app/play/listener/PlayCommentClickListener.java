/*
 * Handles clicks for the comment dialog, with the mode picking the action: mode 0 dismisses the
 * dialog and any other mode starts writing a comment. Writing needs a logged-in user; a guest is
 * sent to login with the hosting activity instead. For a logged-in user, the current item of the
 * fragment's playlist player must be a SongInfo. An edit dialog opens only when no earlier one is
 * still added, so repeated taps do not stack dialogs.
 */
package app.play.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.ui.play.PlayCommentDialogFragment;
import com.solsazo.tygsmusic.ui.play.PlayCommentEditDialogFragment;

import app.player.PlayItem;
import app.player.PlaylistPlayer;
import user.UserManager;
import kotlin.jvm.internal.Intrinsics;

public final class PlayCommentClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayCommentDialogFragment fragment;

    public PlayCommentClickListener(PlayCommentDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        PlayCommentDialogFragment this$0 = fragment;
        switch (i) {
            case 0:
                int i2 = PlayCommentDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            default:
                int i3 = PlayCommentDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The commentController field holds the UserManager and must be set before any
                // non-zero-mode click. If it is unset, an uninitialized-property exception naming
                // userManager is thrown.
                UserManager userManager = this$0.commentController;
                if (userManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userManager");
                    throw null;
                } else {
                    if (userManager.isLoggedIn()) {
                        PlayItem playItem = null;
                        // refreshHandler may be null; playItem then stays null and no dialog
                        // opens.
                        PlaylistPlayer playlistPlayer = this$0.refreshHandler;
                        if (playlistPlayer != null) {
                            playItem = playlistPlayer.currentItem;
                        }
                        // Besides the SongInfo check, a previously created edit dialog that is
                        // still added blocks a new one.
                        if ((playItem instanceof SongInfo) && !(this$0.editDialog != null && this$0.editDialog.isAdded())) {
                            SongInfo songInfo = (SongInfo) playItem;
                            Integer songId = songInfo.getSongId();
                            String songType = songInfo.getSongType();
                            PlayCommentEditDialogFragment editDialog = new PlayCommentEditDialogFragment();
                            Bundle bundle = new Bundle();
                            // A missing id becomes -1 and a missing type becomes an empty string.
                            // PlayCommentEditClickListener treats either value as a reason to send
                            // nothing.
                            bundle.putInt("songId", songId != null ? songId.intValue() : -1);
                            bundle.putString("songType", songType == null ? "" : songType);
                            editDialog.setArguments(bundle);
                            // Kept on the fragment so the isAdded check above can see it on the
                            // next click.
                            this$0.editDialog = editDialog;
                            FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                            editDialog.show(childFragmentManager, "PlayCommentEditDialogFragment");
                        }
                        return;

                    } else {
                        // Read again before login, with the same uninitialized-property exception
                        // if the field is unset.
                        userManager = this$0.commentController;
                        if (userManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userManager");
                            throw null;

                        } else {
                            // requireActivity throws if the fragment is not attached to an
                            // activity.
                            FragmentActivity activity = this$0.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                            userManager.login(activity);

                        }

                    }

                }

        }
    }
}
