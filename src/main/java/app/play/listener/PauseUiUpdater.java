/*
 * Runnable that shows or hides the pause header of the song detail screen, chosen by the action
 * code given at construction. Code 0 makes the header visible with the pause text as its subtitle;
 * any other code hides it.
 */
package app.play.listener;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;

import ui.binding.PlayerBarBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PauseUiUpdater implements Runnable {
    public final int action;
    public final PlayDetailSongFragment fragment;

    public PauseUiUpdater(PlayDetailSongFragment playDetailSongFragment, int i) {
        this.action = i;
        this.fragment = playDetailSongFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        PlayDetailSongFragment playDetailSongFragment = this.fragment;
        switch (i) {
            case 0:
                // 0 is View.VISIBLE; the subtitle is filled from the localized pause string
                // resource.
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                ((PlayerBarBinding) playDetailSongFragment.getBinding()).header.rootLayout.setVisibility(0);
                ((PlayerBarBinding) playDetailSongFragment.getBinding()).header.subtitleText.setText(playDetailSongFragment.getString(R.string.pause));
                return;
            default:
                // 4 is View.INVISIBLE, so the header keeps its layout space while hidden.
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                ((PlayerBarBinding) playDetailSongFragment.getBinding()).header.rootLayout.setVisibility(4);
                return;
        }
    }
}
