/*
 * Dispatches the taps of the song detail screen by the action code given at construction. Code 0
 * likes or unlikes the playing song over the network, 1 forces landscape, 2 plays the previous
 * track, 3 opens karaoke, 4 steps the repeat mode, and any other code toggles the favourite. Every
 * branch reads the shared player or playing song through static view-model accessors and does
 * nothing when they are null. The like and favourite branches need a logged-in user and start
 * login otherwise. The like call runs as a coroutine in the view model's scope, with its result
 * handlers hung on the holder the call receives.
 */
package app.play.listener;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.logic.vm.PlayViewModel;
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity;
import com.solsazo.tygsmusic.ui.play.PlayDetailSongFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import app.netcall.DisLikeSongCall;
import app.netcall.LikeSongCall;
import app.netcall.SongLaudUpdater;
import app.netcall.SongLikeResultHandler;
import app.netcall.SongUnlikeHandler;
import app.netcall.SongUnlikeResultHandler;
import app.network.CallbackHolder;
import app.player.MediaPlayer;
import app.player.PlayItem;
import app.player.PlaylistPlayer;
import user.UserManager;

public final class SongDetailClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; every value above 4 falls to the favourite toggle.
     */
    public final int action;
    public final PlayDetailSongFragment fragment;

    public SongDetailClickListener(PlayDetailSongFragment playDetailSongFragment, int i) {
        this.action = i;
        this.fragment = playDetailSongFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SongInfo songInfo = null;
        int i = 0;
        int i2 = this.action;
        PlayDetailSongFragment playDetailSongFragment = this.fragment;
        switch (i2) {
            case 0:
                int i3 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                // Login is checked before the playing song, so a logged-out tap starts login even
                // when nothing is playing.
                if (playDetailSongFragment.getUserManager().isLoggedIn()) {
                    playDetailSongFragment.getViewModel().getClass();
                    SongInfo playingSong = PlayViewModel.getPlayingSong();
                    if (playingSong != null) {
                        PlayViewModel viewModel = playDetailSongFragment.getViewModel();
                        viewModel.getClass();
                        // isLaud is a nullable Integer and only the value 1 counts as already
                        // liked. Example: isLaud 0 or null runs LikeSongCall, while isLaud 1 runs
                        // DisLikeSongCall.
                        Integer isLaud = playingSong.isLaud();
                        if (isLaud == null || isLaud.intValue() != 1) {
                            String songId = String.valueOf(playingSong.getSongId());
                            String songType = playingSong.getSongType();
                            // The holder is passed into the call inside the coroutine and keeps
                            // the launched job in scope, so the call and its success and error
                            // handlers meet through this one object.
                            CallbackHolder holder = new CallbackHolder<>();
                            holder.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT, (scope, cont) -> new LikeSongCall(holder, songId, songType).invoke(cont));
                            SongLaudUpdater laudUpdater = new SongLaudUpdater(playingSong, viewModel);
                            SongLikeResultHandler resultHandler = new SongLikeResultHandler(playingSong, viewModel);
                            // Success goes to SongLaudUpdater and failure to
                            // SongLikeResultHandler, each built with the same song and view model.
                            holder.onSuccess = laudUpdater;
                            holder.onError = resultHandler;
                        } else {
                            // The unlike path mirrors the like path, but DisLikeSongCall also
                            // receives the coroutine scope and the view model.
                            String songId = String.valueOf(playingSong.getSongId());
                            String songType = playingSong.getSongType();
                            CallbackHolder holder = new CallbackHolder<>();
                            holder.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                    CoroutineStart.DEFAULT, (scope, cont) -> new DisLikeSongCall(scope, holder, viewModel, songId, songType).execute(cont));
                            SongUnlikeHandler unlikeHandler = new SongUnlikeHandler(playingSong, viewModel);
                            SongUnlikeResultHandler resultHandler = new SongUnlikeResultHandler(playingSong, viewModel);
                            // Same handler wiring as the like path, using the unlike pair.
                            holder.onSuccess = unlikeHandler;
                            holder.onError = resultHandler;
                        }
                    }
                } else {
                    // Without a login the tap only starts login with the hosting activity and
                    // returns without liking.
                    UserManager userManager = playDetailSongFragment.getUserManager();
                    FragmentActivity requireActivity = playDetailSongFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    userManager.login(requireActivity);
                    return;
                }
                return;
            case 1:
                int i4 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so the activity is locked to
                // landscape; this listener never sets it back.
                playDetailSongFragment.requireActivity().setRequestedOrientation(0);
                return;
            case 2:
                int i5 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                playDetailSongFragment.getViewModel().getClass();
                // The player is typed as MediaPlayer here, which is enough for playPrevious; a
                // null player makes the tap a no-op.
                MediaPlayer player = PlayViewModel.getPlayer();
                if (player != null) {
                    player.playPrevious();
                    return;
                }
                return;
            case 3:
                int i6 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                playDetailSongFragment.getViewModel().getClass();
                PlaylistPlayer player2 = PlayViewModel.getPlayer();
                // A null player falls back to the null songInfo local, so a missing player or an
                // empty current item skips karaoke; otherwise karaoke starts with the current item
                // and the whole playlist.
                if ((player2 != null ? (SongInfo) player2.currentItem : songInfo) != null) {
                    FragmentActivity requireActivity2 = playDetailSongFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    PlayItem currentItem = player2.currentItem;
                    Intrinsics.checkNotNull(currentItem);
                    KaraokeActivity.Launcher.start(requireActivity2, (SongInfo) currentItem, player2.playlist);
                    return;
                }
                return;
            case 4:
                int i7 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                playDetailSongFragment.getViewModel().getClass();
                PlaylistPlayer player3 = PlayViewModel.getPlayer();
                if (player3 != null) {
                    // Mode 0 and a missing player both map to -1, which matches none of the
                    // branches below and leaves the mode unchanged.
                    int playMode = player3.playMode;
                    if (playMode == 0) {
                        i = -1;
                    } else {
                        // Cycles repeat modes: 1 (single) sets 3 (random), 2 (list loop) sets 1,
                        // 3 sets 2; any other value leaves the mode unchanged.
                        i = playMode;
                    }
                } else {
                    i = -1;
                }
                // Each branch looks the player up again before writing. Tracing three taps from
                // mode 2: 2 becomes 1, 1 becomes 3, and 3 becomes 2, so modes 1 to 3 form a loop.
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            playDetailSongFragment.getViewModel().getClass();
                            PlaylistPlayer player4 = PlayViewModel.getPlayer();
                            if (player4 != null) {
                                player4.playMode = 2;
                            }
                        }
                    } else {
                        playDetailSongFragment.getViewModel().getClass();
                        PlaylistPlayer player5 = PlayViewModel.getPlayer();
                        if (player5 != null) {
                            player5.playMode = 1;
                        }
                    }
                } else {
                    playDetailSongFragment.getViewModel().getClass();
                    PlaylistPlayer player6 = PlayViewModel.getPlayer();
                    if (player6 != null) {
                        player6.playMode = 3;
                    }
                }
                // The icon refresh runs on every tap, even when the mode was left unchanged.
                playDetailSongFragment.updateRepeatIcon();
                return;
            default:
                int i8 = PlayDetailSongFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(playDetailSongFragment, "this$0");
                // Default branch: the same favourite toggle as the lyrics screen, with login when
                // no user is signed in.
                if (playDetailSongFragment.getUserManager().isLoggedIn()) {
                    playDetailSongFragment.getViewModel().getClass();
                    SongInfo playingSong2 = PlayViewModel.getPlayingSong();
                    if (playingSong2 != null) {
                        playDetailSongFragment.getViewModel().toggleFavorite(playingSong2);
                    }
                } else {
                    UserManager userManager2 = playDetailSongFragment.getUserManager();
                    FragmentActivity requireActivity3 = playDetailSongFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    userManager2.login(requireActivity3);
                    return;
                }
        }
    }
}
