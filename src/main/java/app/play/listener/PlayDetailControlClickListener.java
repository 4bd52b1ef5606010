/*
 * Handles clicks on the play detail screen: mode 0 toggles play and pause on the shared player,
 * and any other mode switches the pager to page 1 without animation.
 */
package app.play.listener;

import android.view.View;

import com.solsazo.tygsmusic.logic.vm.PlayViewModel;
import com.solsazo.tygsmusic.ui.play.PlayDetailFragment;

import app.player.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PlayDetailBinding;

public final class PlayDetailControlClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayDetailFragment fragment;

    public PlayDetailControlClickListener(PlayDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = mode;
        PlayDetailFragment this$0 = fragment;
        switch (i) {
            case 0:
                int i2 = PlayDetailFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getPlayViewModel().getClass();
                // getPlayer is called statically on PlayViewModel, so the player found does not
                // depend on this fragment's view model instance.
                MediaPlayer mediaPlayer = PlayViewModel.getPlayer();
                if (mediaPlayer == null) {
                    // With no player yet, the tap is ignored.
                    return;
                }
                mediaPlayer.togglePlayPause();
                return;

            default:
                int i3 = PlayDetailFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((PlayDetailBinding) this$0.getBinding()).viewPager.setCurrentItem(1, false);
                return;

        }
    }
}
