/*
 * Binds a playlist header and song list: mapBindings fills thirteen slots, the base keeps the
 * cover, share button, list, three text views and root, and the binding registers itself on the
 * root view. setPlaylist and setSongs each set their own dirty bit and request a rebind;
 * executeBindings then snapshots the flags, derives cover, title, intro and a song-count label,
 * and writes only the groups whose bits are set. invalidateAll uses a third bit that both groups
 * treat as set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;
import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.ui.custom.BannerAdContainer;

import java.util.List;

import imaging.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlaylistDetailBindingImpl3 extends PlaylistDetailBinding3 {

    // View id to binding index
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slots 1 to 4 hold the bound views, which are found through their binding tags rather
        // than by id, so id-mapped views start at slot 5.
        viewIndexes.put(R.id.fl_ad_container, 5);
        viewIndexes.put(R.id.title_bar, 6);
        viewIndexes.put(R.id.ib_back, 7);
        viewIndexes.put(R.id.tv_title_bar_title, 8);
        viewIndexes.put(R.id.iv_share, 9);
        viewIndexes.put(R.id.tv_more_intro, 10);
        viewIndexes.put(R.id.tv_playlist, 11);
        viewIndexes.put(R.id.rv_list, 12);
    }

    // Dirty flags
    public long dirtyFlags = -1L;

    /**
     * Constructor
     *
     * @param root root view
     * @param bindingComponent binding component
     */
    public PlaylistDetailBindingImpl3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 13,
                null,
                viewIndexes));
    }

    private PlaylistDetailBindingImpl3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The share button in slot 9 and the list in slot 12 come from the id table, while slots 1
        // to 4 supply the views that receive bound values.
        super(bindingComponent, root,
                (ShapeableImageView) bindings[1],
                (ImageButton) bindings[9],
                (RecyclerView) bindings[12],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (LinearLayout) bindings[0]);

        BannerAdContainer flAdContainer = (BannerAdContainer) bindings[5];

        ImageButton ibBack = (ImageButton) bindings[7];

        LinearLayout titleBar = (LinearLayout) bindings[6];

        TextView tvMoreIntro = (TextView) bindings[10];

        TextView tvPlaylist = (TextView) bindings[11];

        TextView tvTitleBarTitle = (TextView) bindings[8];

        // Clearing the tags on the bound views removes the markers mapBindings used to find them.
        coverImage.setTag(null);
        titleText.setTag(null);
        introText.setTag(null);
        countText.setTag(null);
        headerLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 makes both masks in executeBindings non-zero, so the first pass writes every
            // bound view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs after this point leaves its
            // bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PlaylistDetailInfo playlist = this.playlist;
        List<SongInfo> songs = this.songs;
        String songCount = null;
        // Covers the playlist bit 0x1 and the invalidate bit 0x4; for example flags 0x1 give 0x1
        // here and 0 for the song mask, so only the cover, intro and title are rewritten.
        long playlistDirty = dirtyFlags & 0x5L;
        String thumbnail;
        String title;
        String intro;
        // When the bit is set but the playlist is null, the adapters below are still called, with
        // null values.
        if (playlistDirty != 0 && playlist != null) {
            thumbnail = playlist.getThumbnail();
            title = playlist.getTitle();
            intro = playlist.getIntro();
        } else {
            intro = null;
            thumbnail = null;
            title = null;
        }
        // Covers the songs bit 0x2 and the invalidate bit 0x4.
        long songsDirty = dirtyFlags & 0x6L;
        // A null list is counted as zero; a list of 12 songs gives the digits 12 between the
        // brackets.
        if (songsDirty != 0) {
            // Song count in full-width parentheses
            songCount = (("\uff08" + (songs != null ? songs.size() : 0)) + "\uff09");
        }

        if (playlistDirty != 0) {
            ImageBindingAdapter.loadImage(this.coverImage, thumbnail);
            ImageBindingAdapter.setRichText(this.introText, intro);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if (songsDirty != 0) {
            TextViewBindingAdapter.setText(this.countText, songCount);
        }
    }

    @Override
    public final void setPlaylist(PlaylistDetailInfo playlist) {
        // The value is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.playlist = playlist;
        synchronized (this) { dirtyFlags |= 0x1L; }
        // notifyChange tells observers of this binding, which is itself an Observable, before the
        // rebind is requested.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSongs(List<SongInfo> songs) {
        this.songs = songs;
        // 0x2 selects only the song-count update in executeBindings.
        synchronized (this) { dirtyFlags |= 0x2L; }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
