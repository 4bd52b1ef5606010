/*
 * Holds the views of the song item menu sheet and the song it shows. The concrete binding
 * implements setSongInfo, and getSongInfo reads back mSongInfo. Code outside reaches the cover,
 * title, description and action rows through the public fields to set texts and click listeners.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

/**
 * Base binding of fragment_play_item_menu_dialog: the song header and the play / add / share /
 * delete rows, with the songInfo variable.
 */
public abstract class FragmentPlayItemMenuDialogBinding extends ViewDataBinding {
    public final ShapeableImageView ivCover;
    public final TextView tvAddPlaylist;
    public final TextView tvDelete;
    public final TextView tvDesc;
    public final TextView tvPlay;
    public final TextView tvShare;
    public final TextView tvTitle;
    public final View viewLine;
    public final ConstraintLayout rootLayout;

    @Nullable
    protected SongInfo mSongInfo;

    public FragmentPlayItemMenuDialogBinding(Object _bindingComponent, View _root, ShapeableImageView ivCover,
            TextView tvAddPlaylist, TextView tvDelete, TextView tvDesc, TextView tvPlay, TextView tvShare,
            TextView tvTitle, View viewLine, ConstraintLayout rootLayout) {
        // The 0 passed up is the count of observable local fields, so nothing in this binding is
        // observed for changes.
        super(_bindingComponent, _root, 0);
        this.ivCover = ivCover;
        this.tvAddPlaylist = tvAddPlaylist;
        this.tvDelete = tvDelete;
        this.tvDesc = tvDesc;
        this.tvPlay = tvPlay;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
        this.rootLayout = rootLayout;
    }

    public abstract void setSongInfo(@Nullable SongInfo songInfo);

    @Nullable
    public SongInfo getSongInfo() {
        // Returns null when no song has been set.
        return mSongInfo;
    }
}
