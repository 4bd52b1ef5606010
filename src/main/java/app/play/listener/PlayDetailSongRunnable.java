/*
 * A Runnable whose mode picks one of three tasks on a PlayDetailSongFragment. Mode 0 hides the
 * header's root layout, mode 1 sets the header subtitle to the continue string, and any other mode
 * registers the fragment's play source listener on the shared player. Each task touches the
 * fragment's binding or player only when run is called, not at construction.
 */
package app.play.listener;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.vm.PlayViewModel;
import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;

import app.player.PlaylistPlayer;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PlayerBarBinding;

public final class PlayDetailSongRunnable implements Runnable {
    public final int mode;
    public final PlayDetailSongFragment fragment;

    public PlayDetailSongRunnable(PlayDetailSongFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = mode;
        PlayDetailSongFragment this$0 = fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((PlayerBarBinding) this$0.getBinding()).header.rootLayout.setVisibility(4);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((PlayerBarBinding) this$0.getBinding()).header.subtitleText.setText(this$0.getString(R.string.continue_str));
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int i2 = PlayDetailSongFragment.defaultIndex;
                this$0.getViewModel().getClass();
                // The player comes from a static accessor on PlayViewModel, not from the
                // fragment's own view model instance.
                PlaylistPlayer player = PlayViewModel.getPlayer();
                if (player != null) {
                    // If no player exists yet, this run registers nothing.
                    player.addCallback(this$0.playSourceListener);
                }
                return;
        }
    }
}
