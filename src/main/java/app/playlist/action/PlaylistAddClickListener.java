package app.playlist.action;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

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

/**
 * Type 0 confirms adding the song; any other type opens the create-playlist dialog.
 */
public final class PlaylistAddClickListener implements View.OnClickListener {
    public final int type;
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
                lg.h_2.f(owner, "this$0");
                boolean anyChosen = false;
                // The whole adapter list is scanned even after a chosen item is found.
                for (UserPlaylistInfo.Playlist model : owner.userAdapter.j) {
                    if (model.getCustomIsChoose()) {
                        anyChosen = true;
                    }
                }
                // In adding mode no playlist choice is needed; otherwise at least one must be
                // chosen or a toast is shown.
                if (anyChosen || owner.isAdding) {
                    // Without a song, the click does nothing and shows no loading state.
                    if (owner.songInfo != null) {
                        if (owner.isAdding) {
                            owner.showLoading();
                            SongInfo songInfo = owner.songInfo;
                            lg.h_2.c(songInfo);
                            CallbackHolder request;
                            // Search-result songs are favorited by their metadata; other songs by
                            // id and type.
                            if (!songInfo.isYtbSearchData()) {
                                NetViewModel vm = owner.getViewModel();
                                SongInfo songInfo2 = owner.songInfo;
                                lg.h_2.c(songInfo2);
                                String songId = String.valueOf(songInfo2.getSongId());
                                SongInfo songInfo3 = owner.songInfo;
                                lg.h_2.c(songInfo3);
                                request = vm.favoriteSong(songId, songInfo3.getSongType());
                            } else {
                                NetViewModel vm2 = owner.getViewModel();
                                SongInfo songInfo4 = owner.songInfo;
                                lg.h_2.c(songInfo4);
                                // Duration and view count are narrowed to int, so values above int
                                // range wrap.
                                Integer duration = (int) songInfo4.getDuration();
                                SongInfo songInfo5 = owner.songInfo;
                                lg.h_2.c(songInfo5);
                                String thumbnail = songInfo5.getThumbnail();
                                SongInfo songInfo6 = owner.songInfo;
                                lg.h_2.c(songInfo6);
                                String title = songInfo6.getTitle();
                                SongInfo songInfo7 = owner.songInfo;
                                lg.h_2.c(songInfo7);
                                String videoId = songInfo7.getVideoId();
                                SongInfo songInfo8 = owner.songInfo;
                                lg.h_2.c(songInfo8);
                                Integer viewCount = (int) songInfo8.getViewCount();
                                Objects.requireNonNull(vm2);
                                CallbackHolder callbackHolder = new CallbackHolder<>();
                                callbackHolder.scope = ae.a_2.c1(ViewModelKt.getViewModelScope(vm2), null, new FavoriteSongFromYtbContinuation(callbackHolder, null, vm2, duration, thumbnail, title, videoId, viewCount), 3);
                                // The request is tracked in the view model's job list.
                                vm2.jobs.add(callbackHolder);
                                request = callbackHolder;
                            }
                            AddDialogRefresher successHandler = new AddDialogRefresher(owner);
                            AddPlaylistErrorHandler errorHandler = new AddPlaylistErrorHandler(owner);
                            // Handlers are set after the request has already started, so this
                            // relies on the holder delivering results after assignment.
                            request.onSuccess = successHandler;
                            request.onError = errorHandler;
                        } else {
                            owner.showLoading();
                            owner.addSongToPlaylists();
                        }
                    }
                } else {
                    String string = owner.getString(R.string.choose_add_playlist);
                    lg.h_2.e(string, "getString(R.string.choose_add_playlist)");
                    UiUtils.showToast(string);
                }
                return;
            }
            default: {
                int defaultIndex = PlaylistAddDialogFragment.DEFAULT_INDEX;
                lg.h_2.f(owner, "this$0");
                // A new dialog is created only when the current one is not already showing, so
                // double taps do not stack dialogs.
                if (!androidx.activity.m_2.l1(owner.createDialog)) {
                    PlaylistCreateDialogFragment dialog = new PlaylistCreateDialogFragment();
                    owner.createDialog = dialog;
                    FragmentManager childFragmentManager = owner.getChildFragmentManager();
                    lg.h_2.e(childFragmentManager, "childFragmentManager");
                    dialog.show(childFragmentManager, "PlaylistAddDialogFragment");
                }
                return;
            }
        }
    }
}
