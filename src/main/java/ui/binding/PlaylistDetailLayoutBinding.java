/*
 * Declares the views and data of a playlist detail layout. The views are a cover, a share button,
 * a nested action bar binding, a status view, several text views and the root LinearLayout; the
 * data is a PlaylistDetailInfo and a song list. Views are stored once in final fields. The data
 * sits in public mutable fields, with abstract setters declared for them and getters that read
 * them back.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

import java.util.List;

public abstract class PlaylistDetailLayoutBinding extends ViewDataBinding {
    public final PlaylistActionBinding actionBar;
    public final ShapeableImageView cover;
    public final TextView countView;
    public final TextView durationView;
    public final TextView introView;
    public final ImageButton shareButton;
    public final MultipleStatusView statusViewContainer;
    public final TextView titleView;
    public final TextView artistView;
    public final LinearLayout rootLayout;
    /**
     * Starts null; it is public and not final, so any caller may replace it.
     */
    public PlaylistDetailInfo mDetailInfo;
    public List<SongInfo> mSongs;

    public PlaylistDetailLayoutBinding(Object _bindingComponent, View _root,
        ShapeableImageView cover, ImageButton shareButton, PlaylistActionBinding actionBar,
        MultipleStatusView statusViewContainer, TextView countView, TextView durationView,
        TextView introView, TextView titleView, TextView artistView,
        LinearLayout rootLayout) {
        // Reserves one local field slot, as do the other classes here that hold a nested binding.
        super(_bindingComponent, _root, 1);
        this.actionBar = actionBar;
        this.cover = cover;
        this.countView = countView;
        this.durationView = durationView;
        this.introView = introView;
        this.shareButton = shareButton;
        this.statusViewContainer = statusViewContainer;
        this.titleView = titleView;
        this.artistView = artistView;
        this.rootLayout = rootLayout;
    }

    public abstract void setDetailInfo(PlaylistDetailInfo detailInfo);

    public abstract void setSongs(List<SongInfo> songs);

    /**
     * Returns the stored value as is, or null if none was assigned.
     */
    public PlaylistDetailInfo getDetailInfo() {
        return mDetailInfo;
    }

    public List<SongInfo> getSongs() {
        return mSongs;
    }
}
