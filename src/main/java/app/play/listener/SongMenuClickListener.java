/*
 * Dispatches the menu taps of the song detail screen by the action code given at construction.
 * Code 0 opens the add-to-playlist dialog, 1 toggles play and pause, 2 plays the next track, 3
 * opens the comment dialog, and any other code opens the play queue dialog. The playlist and
 * comment branches take the current item from the media play service's player, and only when the
 * shared play source is MUSIC_TYB; with any other source they find no item and return. Each dialog
 * is stored on the fragment, and a tap does nothing while the stored one is still added.
 */
package app.play.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.MusicApp;
import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.logic.service.MediaPlayService;
import com.solsazo.tygsmusic.logic.vm.PlayViewModel;
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment;
import com.solsazo.tygsmusic.ui.play.PlayCommentDialogFragment;
import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;
import com.solsazo.tygsmusic.ui.play.PlayQueueDialogFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment;

import app.common.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import app.player.MediaPlayer;
import app.player.PlayItem;
import app.player.PlaySource;
import app.player.PlaySourceHolder;
import app.player.PlaylistPlayer;
import user.UserManager;

public final class SongMenuClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; every value above 3 opens the play queue.
     */
    public final int action;
    public final PlayDetailSongFragment fragment;

    public SongMenuClickListener(PlayDetailSongFragment playDetailSongFragment, int i) {
        this.action = i;
        this.fragment = playDetailSongFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlaylistPlayer playlistPlayer = null;
        // Starts at -1 and becomes 1 only when the play source is MUSIC_TYB; branches 0 and 3 use
        // it as the source test.
        int i = -1;
        int i2 = this.action;
        PlayDetailSongFragment playDetailSongFragment = this.fragment;
        PlaylistPlayer playlistPlayer2 = null;
        switch (i2) {
            case 0:
                int i3 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                // Adding to a playlist needs a login; without one the tap only starts login with
                // the hosting activity.
                if (!playDetailSongFragment.getUserManager().isLoggedIn()) {
                    UserManager userManager = playDetailSongFragment.getUserManager();
                    FragmentActivity requireActivity = playDetailSongFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    userManager.login(requireActivity);
                    return;
                }
                // A null source leaves i at -1, the same as any non-MUSIC_TYB source.
                PlaySource playSource = PlaySourceHolder.currentPlaySource;
                if (playSource != null) {
                    i = playSource == PlaySource.MUSIC_TYB ? 1 : -1;
                }
                if (i == 1) {
                    MediaPlayService mediaPlayService = MusicApp.Companion.getMediaPlayService();
                    if (mediaPlayService != null) {
                        playlistPlayer2 = mediaPlayService.getPlayer();
                    }
                }
                // Without the MUSIC_TYB player, playlistPlayer2 stays null and currentItem becomes
                // null, so the check below returns.
                PlayItem currentItem = playlistPlayer2 != null ? playlistPlayer2.currentItem : null;
                // Returns when the current item is missing or not a SongInfo, or when the stored
                // playlist dialog is still added, which blocks a second dialog over the first.
                if (!(currentItem instanceof SongInfo) || (playDetailSongFragment.playlistAddDialog != null && playDetailSongFragment.playlistAddDialog.isAdded())) {
                    return;
                }
                SongInfo songInfo = (SongInfo) currentItem;
                Intrinsics.checkNotNullParameter(songInfo, "songInfo");
                PlaylistAddDialogFragment playlistAddDialogFragment = new PlaylistAddDialogFragment();
                Bundle bundle = new Bundle();
                // The song reaches the dialog as a serializable argument under the songInfo key.
                bundle.putSerializable("songInfo", songInfo);
                playlistAddDialogFragment.setArguments(bundle);
                playDetailSongFragment.playlistAddDialog = playlistAddDialogFragment;
                // This dialog and the comment dialog are shown through the parent fragment's child
                // manager, unlike the queue dialog below, which uses this fragment's own manager.
                FragmentManager childFragmentManager = playDetailSongFragment.requireParentFragment().getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "requireParentFragment().childFragmentManager");
                playlistAddDialogFragment.show(childFragmentManager, "PlaylistAddDialogFragment");
                return;
            case 1:
                int i4 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                playDetailSongFragment.getViewModel().getClass();
                // Play/pause and next need only a non-null player; with none the tap is a no-op.
                MediaPlayer player = PlayViewModel.getPlayer();
                if (player != null) {
                    player.togglePlayPause();
                    return;
                }
                return;
            case 2:
                int i5 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                playDetailSongFragment.getViewModel().getClass();
                MediaPlayer player2 = PlayViewModel.getPlayer();
                if (player2 != null) {
                    player2.playNext();
                    return;
                }
                return;
            case 3:
                int i6 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                PlaySource playSource2 = PlaySourceHolder.currentPlaySource;
                // Unlike branch 0, this compares the source directly; a null or other source
                // leaves playlistPlayer2 null and the tap ends at the type check.
                if (playSource2 == PlaySource.MUSIC_TYB) {
                    MediaPlayService mediaPlayService2 = MusicApp.Companion.getMediaPlayService();
                    if (mediaPlayService2 != null) {
                        playlistPlayer2 = mediaPlayService2.getPlayer();
                    }
                }
                PlayItem currentItem2 = playlistPlayer2 != null ? playlistPlayer2.currentItem : null;
                if (currentItem2 instanceof SongInfo) {
                    SongInfo songInfo2 = (SongInfo) currentItem2;
                    // Songs for which isYtbSearchData holds get a toast instead of the comment
                    // dialog.
                    if (songInfo2.isYtbSearchData()) {
                        String string = playDetailSongFragment.getString(R.string.search_result_cant_comment);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_result_cant_comment)");
                        UiUtils.showToast(string);
                        return;
                    } else if (playDetailSongFragment.commentDialog != null && playDetailSongFragment.commentDialog.isAdded()) {
                        return;
                    } else {
                        Integer songId = songInfo2.getSongId();
                        String songType = songInfo2.getSongType();
                        PlayCommentDialogFragment playCommentDialogFragment = new PlayCommentDialogFragment();
                        Bundle bundle2 = new Bundle();
                        // A missing song id is passed as -1 and a missing song type as the empty
                        // string, so the dialog always receives both keys.
                        bundle2.putInt("songId", songId != null ? songId.intValue() : -1);
                        if (songType == null) {
                            songType = "";
                        }
                        bundle2.putString("songType", songType);
                        playCommentDialogFragment.setArguments(bundle2);
                        playDetailSongFragment.commentDialog = playCommentDialogFragment;
                        // The source is tested again through the shared i flag, still -1 in this
                        // branch, to pick the player that becomes the dialog's refreshHandler; any
                        // other source leaves it null.
                        PlaySource playSource3 = PlaySourceHolder.currentPlaySource;
                        if (playSource3 != null) {
                            i = playSource3 == PlaySource.MUSIC_TYB ? 1 : -1;
                        }
                        if (i == 1) {
                            MediaPlayService mediaPlayService3 = MusicApp.Companion.getMediaPlayService();
                            if (mediaPlayService3 != null) {
                                playlistPlayer = mediaPlayService3.getPlayer();
                            }
                        }
                        // The refreshHandler is set after the arguments and before the dialog is
                        // shown.
                        playCommentDialogFragment.refreshHandler = playlistPlayer;
                        BaseDialogFragment baseDialogFragment = playDetailSongFragment.commentDialog;
                        if (baseDialogFragment != null) {
                            FragmentManager childFragmentManager2 = playDetailSongFragment.requireParentFragment().getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "requireParentFragment().childFragmentManager");
                            baseDialogFragment.show(childFragmentManager2, "PlayCommentDialogFragment");
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            default:
                int i7 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                // A queue dialog that is still added blocks a new one; otherwise a fresh instance
                // replaces the stored reference.
                if (playDetailSongFragment.playQueueDialog != null && playDetailSongFragment.playQueueDialog.isAdded()) {
                    return;
                }
                PlayQueueDialogFragment playQueueDialogFragment = new PlayQueueDialogFragment();
                playDetailSongFragment.playQueueDialog = playQueueDialogFragment;
                FragmentManager childFragmentManager3 = playDetailSongFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "childFragmentManager");
                playQueueDialogFragment.show(childFragmentManager3, "PlayQueueDialogFragment");
                return;
        }
    }
}
