/*
 * Handles two taps on the lyrics screen, picked by the action code given at construction. Code 0
 * toggles the playing song's favourite state for a logged-in user and otherwise starts login. Any
 * other code opens the karaoke screen for the player's current item together with its playlist.
 * Both branches read the shared playing song or player through static view-model accessors and
 * return quietly when nothing is playing.
 */
package app.play.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.logic.vm.PlayViewModel;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity;
import com.solsazo.tygsmusic.ui.play.PlayDetailLyricsFragment;

import kotlin.jvm.internal.Intrinsics;
import app.player.PlayItem;
import app.player.PlaylistPlayer;
import user.UserManager;

public final class LyricsClickListener implements View.OnClickListener {
    /**
     * 0 selects the favourite toggle; every other value selects karaoke.
     */
    public final int action;
    public final PlayDetailLyricsFragment fragment;

    public LyricsClickListener(PlayDetailLyricsFragment playDetailLyricsFragment, int i) {
        this.action = i;
        this.fragment = playDetailLyricsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SongInfo songInfo = null;
        int i = this.action;
        PlayDetailLyricsFragment playDetailLyricsFragment = this.fragment;
        switch (i) {
            case 0:
                PlayDetailLyricsFragment.Companion companion = PlayDetailLyricsFragment.Companion;
                Intrinsics.checkNotNullParameter(playDetailLyricsFragment, "this$0");
                UserManager userManager = playDetailLyricsFragment.likeHelper;
                // likeHelper is a late-set property, so reading it before assignment throws; this
                // check and the one in the login branch reproduce that.
                if (userManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userManager");
                    throw null;
                } else if (userManager.isLoggedIn()) {
                    playDetailLyricsFragment.getViewModel().getClass();
                    SongInfo playingSong = PlayViewModel.getPlayingSong();
                    // A logged-in tap with no playing song does nothing.
                    if (playingSong != null) {
                        playDetailLyricsFragment.getViewModel().toggleFavorite(playingSong);
                    }
                } else {
                    UserManager userManager2 = playDetailLyricsFragment.likeHelper;
                    if (userManager2 != null) {
                        FragmentActivity requireActivity = playDetailLyricsFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        userManager2.login(requireActivity);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("userManager");
                    throw null;
                }
                return;
            default:
                PlayDetailLyricsFragment.Companion companion2 = PlayDetailLyricsFragment.Companion;
                Intrinsics.checkNotNullParameter(playDetailLyricsFragment, "this$0");
                playDetailLyricsFragment.getViewModel().getClass();
                PlaylistPlayer player = PlayViewModel.getPlayer();
                // A null player falls back to the null songInfo local, so a missing player and an
                // empty current item both end the tap here; past this check player is non-null,
                // which the dereference below relies on.
                if ((player != null ? (SongInfo) player.currentItem : songInfo) != null) {
                    int requestCode = KaraokeActivity.requestCode;
                    FragmentActivity requireActivity2 = playDetailLyricsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    PlayItem currentItem = player.currentItem;
                    Intrinsics.checkNotNull(currentItem);
                    KaraokeActivity.Launcher.start(requireActivity2, (SongInfo) currentItem, player.playlist);
                    return;
                }
                return;
        }
    }
}
