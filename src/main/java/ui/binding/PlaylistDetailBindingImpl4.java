/*
 * Binds a playlist detail screen to a PlaylistDetailInfo and a song list. The constructor maps 15
 * slots, including an included header at slot 7, and links that header as a contained binding.
 * setMPlaylist and setMusics store a value, raise their own dirty bit and request a rebind.
 * executeBindings then refreshes only the views tied to the changed bits and finally runs the
 * header's bindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;
import com.solsazo.tygsmusic.logic.bean.SongInfo;
import com.solsazo.tygsmusic.ui.custom.BannerAdContainer;

import java.util.List;

public final class PlaylistDetailBindingImpl4 extends PlaylistDetailBinding4  {

    /**
     * The ConstraintLayout in slot 1 contains layout_playlist_detail_function, whose binding lands
     * in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"layout_playlist_detail_function"},
            new int[] {7},
            new int[] {com.hwscstudio.oldmusic.R.layout.layout_playlist_detail_function});
        sViewsWithIds = new SparseIntArray();
        // Ids occupy slots 8 to 14; slots 0 to 7 are not listed here.
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.fl_ad_container, 8);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.title_bar, 9);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ib_back, 10);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title_bar_title, 11);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_share, 12);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_playlist, 13);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.rv_list, 14);
    }

    public PlaylistDetailBindingImpl4(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Unlike the sibling bindings, this passes sIncludes, so slot 7 receives the header's
        // binding rather than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlaylistDetailBindingImpl4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is cast to PlaylistDetailHeaderBinding, so the include must produce that binding
        // type.
        super(bindingComponent, root
            , (ShapeableImageView) bindings[2]
            , (ImageButton) bindings[12]
            , (PlaylistDetailHeaderBinding) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        // views without a field are still cast to check their types
        BannerAdContainer adContainer = (BannerAdContainer) bindings[8];
        ImageButton backButton = (ImageButton) bindings[10];
        RecyclerView list = (RecyclerView) bindings[14];
        LinearLayout titleBar = (LinearLayout) bindings[9];
        TextView playlistLabel = (TextView) bindings[13];
        TextView titleBarTitle = (TextView) bindings[11];
        this.ivCover.setTag(null);
        // link the included layout to this binding
        ViewDataBinding headerView = this.listHeader;
        if (headerView != null) {
            // Registers the header as contained by this binding, so the header's rebinds go
            // through this one.
            setContainedBinding(headerView);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.tvTitle.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        this.tvDuration.setTag(null);
        this.ytbHeaderItem.setTag(null);
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        // Sets the flags to 8, which selects every update branch on the first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts as well; it is checked outside this lock because the
        // header keeps its own.
        if (listHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means rebind all; it matches both masks, 0xa and 0xc, in
                // executeBindings.
                mDirtyFlags = 8L;
        }
        // The header is invalidated too, so a full refresh redraws both layouts.
        listHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setMPlaylist(PlaylistDetailInfo PlaylistDetail) {
        // The value is assigned before the flag is raised, so the pass that requestRebind
        // schedules reads the new playlist.
        this.mPlaylist = PlaylistDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setMusics(List<SongInfo> Songs) {
        this.mMusics = Songs;
        synchronized(this) {
            // Bit 0x4 selects only the song-count branch; a playlist change alone does not
            // recompute the count.
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a setter that runs during the pass raises
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // playlistDetail
            PlaylistDetailInfo playlistDetail = mPlaylist;
            String playlistDetailSubTitle = null;
            String playlistDetailIntro = null;
            String playlistDetailTitle = null;
            String playlistDetailThumbnail = null;
            // songs
            List<SongInfo> songs = mMusics;
            String songsSize = null;
            int songsSizeIntValue = 0;

            // 0xa is 0x2 | 0x8. After setMPlaylist alone the flags are 0x2: 0x2 & 0xa is nonzero,
            // so this branch runs, while 0x2 & 0xc is 0, so the count is skipped.
            if ((dirtyFlags & 0xaL) != 0) {
                // A null playlist leaves all four strings null, and those nulls are still pushed
                // to the views below.
                if (playlistDetail != null) {
                    // read playlistDetail.subTitle
                    playlistDetailSubTitle = playlistDetail.getSubTitle();
                    // read playlistDetail.intro
                    playlistDetailIntro = playlistDetail.getIntro();
                    // read playlistDetail.title
                    playlistDetailTitle = playlistDetail.getTitle();
                    // read playlistDetail.thumbnail
                    playlistDetailThumbnail = playlistDetail.getThumbnail();
                }
            }
            // 0xc is 0x4 | 0x8. A null list counts as zero, so three songs give （3） and no list
            // gives （0）.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read songs.size()
                    songsSizeIntValue = songs != null ? songs.size() : 0;

                    // song count in full-width parentheses
                    songsSize = ("（" + songsSizeIntValue + "）");
            }
        if ((dirtyFlags & 0xaL) != 0) {
            // The placeholder drawable is resolved from the cover's own context each time this
            // branch runs.
            imaging.ImageBindingAdapter.loadImageWithPlaceholder(this.ivCover, playlistDetailThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), com.hwscstudio.oldmusic.R.drawable.icon_self_playlist_cover_big_default));
            // Hands the same playlist object, possibly null, to the included header.
            this.listHeader.setPlaylistDetailInfo(playlistDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusicCount, playlistDetailIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, playlistDetailSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, playlistDetailTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, songsSize);
        }
        // Runs on every pass, even when neither mask matched, so the header's own pending changes
        // are applied together with this binding's.
        executeBindingsOn(listHeader);
    }
    // dirty flag: 0x2 playlist detail, 0x4 songs, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
