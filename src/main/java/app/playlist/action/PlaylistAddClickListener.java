/*
 * Handles clicks for PlaylistAddDialogFragment, with the constructor's type choosing the action.
 * Type 0 submits. It first requires either a chosen row in userAdapter or the fragment's isAdding
 * flag, and shows a toast when neither holds. With songInfo set, it then either sends a favourite
 * request through the fragment's NetViewModel or calls addSongToPlaylists, calling showLoading
 * first in both cases. Any other type opens a PlaylistCreateDialogFragment and records it in the
 * fragment's createDialog.
 */
package app.playlist.action;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import app.common.DialogExtKt;
import app.common.UiUtils;
import app.netcall.FavoriteSongFromYtbContinuation;
import app.network.CallbackHolder;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.logic.bean.UserPlaylistInfo;
import com.solsazo.tygsmusic.logic.vm.NetViewModel;
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistCreateDialogFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistAddClickListener implements View.OnClickListener {
    /**
     * 0 runs the submit branch; every other value opens the create dialog.
     */
    public final int type;
    /**
     * Owner whose adapter, flags, songInfo and createDialog the branches read or set.
     */
    public final PlaylistAddDialogFragment fragment;

    public PlaylistAddClickListener(PlaylistAddDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PlaylistAddDialogFragment owner = this.fragment;
        switch (type) {
            case 0: {
                int defaultIndex = PlaylistAddDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Scans every row without stopping early; an empty adapter leaves this false.
                boolean anyChosen = false;
                for (UserPlaylistInfo.Playlist model : owner.userAdapter.getData()) {
                    if (model.getCustomIsChoose()) {
                        anyChosen = true;
                    }
                }
                // isAdding lets the submit go through even when no row is chosen.
                if (anyChosen || owner.isAdding) {
                    // With no song, a click passes the checks yet does nothing: no loading, no
                    // request, no toast.
                    if (owner.songInfo != null) {
                        if (owner.isAdding) {
                            owner.showLoading();
                            SongInfo songInfo = owner.songInfo;
                            Intrinsics.checkNotNull(songInfo);
                            CallbackHolder request;
                            // isYtbSearchData picks the call: false sends the id and song type to
                            // favoriteSong, true sends the song's own fields to
                            // favoriteSongFromYtb.
                            if (!songInfo.isYtbSearchData()) {
                                NetViewModel vm = owner.getViewModel();
                                SongInfo songInfo2 = owner.songInfo;
                                Intrinsics.checkNotNull(songInfo2);
                                String songId = String.valueOf(songInfo2.getSongId());
                                SongInfo songInfo3 = owner.songInfo;
                                Intrinsics.checkNotNull(songInfo3);
                                request = vm.favoriteSong(songId, songInfo3.getSongType());
                            } else {
                                NetViewModel vm2 = owner.getViewModel();
                                SongInfo songInfo4 = owner.songInfo;
                                Intrinsics.checkNotNull(songInfo4);
                                // Duration and view count are narrowed to int by the casts before
                                // boxing, so values beyond int range do not survive intact.
                                Integer duration = (int) songInfo4.getDuration();
                                SongInfo songInfo5 = owner.songInfo;
                                Intrinsics.checkNotNull(songInfo5);
                                String thumbnail = songInfo5.getThumbnail();
                                SongInfo songInfo6 = owner.songInfo;
                                Intrinsics.checkNotNull(songInfo6);
                                String title = songInfo6.getTitle();
                                SongInfo songInfo7 = owner.songInfo;
                                Intrinsics.checkNotNull(songInfo7);
                                String videoId = songInfo7.getVideoId();
                                SongInfo songInfo8 = owner.songInfo;
                                Intrinsics.checkNotNull(songInfo8);
                                Integer viewCount = (int) songInfo8.getViewCount();
                                Objects.requireNonNull(vm2);
                                request = vm2.favoriteSongFromYtb(duration, thumbnail, title, videoId, viewCount);
                            }
                            // Both handlers are bound to the owner, so the request's outcome comes
                            // back to this fragment through the CallbackHolder's onSuccess and
                            // onError fields.
                            AddDialogRefresher successHandler = new AddDialogRefresher(owner);
                            AddPlaylistErrorHandler errorHandler = new AddPlaylistErrorHandler(owner);
                            request.onSuccess = successHandler;
                            request.onError = errorHandler;
                        } else {
                            owner.showLoading();
                            // Without isAdding, the per-playlist work is left to the fragment
                            // itself.
                            owner.addSongToPlaylists();
                        }
                    }
                } else {
                    // Reached only when no row is chosen and isAdding is false.
                    String string = owner.getString(R.string.choose_add_playlist);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.choose_add_playlist)");
                    UiUtils.showToast(string);
                }
                return;
            }
            default: {
                int defaultIndex = PlaylistAddDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Blocks a second create dialog while the one stored in createDialog is still
                // showing; the new dialog is stored before show so the next click sees it.
                if (!DialogExtKt.isShowing(owner.createDialog)) {
                    PlaylistCreateDialogFragment dialog = new PlaylistCreateDialogFragment();
                    owner.createDialog = dialog;
                    FragmentManager childFragmentManager = owner.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    // Shown in the child fragment manager, so it belongs to the add dialog's own
                    // lifecycle.
                    dialog.show(childFragmentManager, "PlaylistAddDialogFragment");
                }
                return;
            }
        }
    }
}
