/*
 * Click handler for PlaylistCreateDialogFragment: type 0 empties the edit text in the fragment's
 * binding, and any other type calls the fragment's createPlaylist.
 */
package app.playlist.action;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.solsazo.tygsmusic.ui.playlist.PlaylistCreateDialogFragment;

import ui.binding.SearchBarBinding;

public final class PlaylistCreateClickListener implements View.OnClickListener {
    public final int type;
    public final PlaylistCreateDialogFragment fragment;

    public PlaylistCreateClickListener(PlaylistCreateDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlaylistCreateDialogFragment caller = this.fragment;
        switch (this.type) {
            case 0: {
                PlaylistCreateDialogFragment owner = caller;
                int defaultPlaylistId = PlaylistCreateDialogFragment.DEFAULT_PLAYLIST_ID;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((SearchBarBinding) owner.getBinding()).editText.setText("");
                return;
            }
            default: {
                PlaylistCreateDialogFragment owner = caller;
                int defaultPlaylistId = PlaylistCreateDialogFragment.DEFAULT_PLAYLIST_ID;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // SearchEditorActionListener type 0 reaches this same createPlaylist on action id
                // 6, so the button and the keyboard submit alike.
                owner.createPlaylist();
                return;
            }
        }
    }
}
