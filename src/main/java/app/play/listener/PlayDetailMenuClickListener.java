/*
 * Handles clicks on the play detail screen: mode 0 opens the song menu dialog and any other mode
 * returns the pager to page 0 without animation. The menu opens only when all of these hold: the
 * current play source is MUSIC_TYB, the app's media play service exists, its player's current item
 * is a SongInfo, and no menu dialog is already added. Otherwise the click does nothing.
 */
package app.play.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.solsazo.tygsmusic.MusicApp;
import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.logic.service.MediaPlayService;
import com.solsazo.tygsmusic.ui.play.PlayDetailFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailMenuDialogFragment;

import app.player.PlayItem;
import app.player.PlaySource;
import app.player.PlaySourceHolder;
import app.player.PlaylistPlayer;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.PlayDetailBinding;

public final class PlayDetailMenuClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayDetailFragment fragment;

    public PlayDetailMenuClickListener(PlayDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        PlayDetailFragment this$0 = fragment;
        switch (i) {
            case 0:
                int i2 = PlayDetailFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PlaySource playSource = PlaySourceHolder.currentPlaySource;
                // Only MUSIC_TYB maps to 1. Every other source, and a null source, gives -1 and
                // leaves the player null.
                int sourceIndex = playSource == PlaySource.MUSIC_TYB ? 1 : -1;
                PlayItem playItem = null;
                PlaylistPlayer player;
                if (sourceIndex == 1) {
                    MediaPlayService service = MusicApp.Companion.getMediaPlayService();
                    // A missing service also leaves the player null, so the menu stays closed.
                    if (service != null) {
                        player = service.getPlayer();
                    } else {
                        player = null;
                    }
                } else {
                    player = null;
                }
                if (player != null) {
                    playItem = player.currentItem;
                }
                // The isAdded check on the stored dialog keeps repeated taps from opening a second
                // menu.
                if ((playItem instanceof SongInfo) && !(this$0.menuDialog != null && this$0.menuDialog.isAdded())) {
                    // Sharing is enabled only for a song id other than 0; for example, id 0 puts
                    // shareEnable as false into the arguments.
                    boolean shareEnable = ((SongInfo) playItem).getSongId() != 0;

                    PlayDetailMenuDialogFragment menuDialog = new PlayDetailMenuDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("shareEnable", shareEnable);
                    menuDialog.setArguments(bundle);
                    // Kept on the fragment so the isAdded check above can see it on later clicks.
                    this$0.menuDialog = menuDialog;
                    FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    menuDialog.show(childFragmentManager, "PlayDetailMenuDialogFragment");
                    return;

                } else {
                    return;

                }

            default:
                int i3 = PlayDetailFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((PlayDetailBinding) this$0.getBinding()).viewPager.setCurrentItem(0, false);
                return;

        }
    }
}
