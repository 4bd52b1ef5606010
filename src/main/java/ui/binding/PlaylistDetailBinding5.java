/*
 * Fills a playlist detail screen from two inputs: a PlaylistDetailInfo and a list of SongInfo.
 * setDetailInfo and setSongs store the value, set a dirty bit under the lock, notify observers and
 * request a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose input changed. A detail change updates the cover, title, intro and action bar, and a songs
 * change updates the count text. The included action-bar binding is invalidated, checked and
 * executed together with this one.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.classic.common.MultipleStatusView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

import java.util.List;

import imaging.ImageBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final  class PlaylistDetailBinding5 extends PlaylistDetailLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view at index 1, a ConstraintLayout, contains one include, whose binding goes into
        // slot 6 and becomes actionBar.
        sIncludes.setIncludes(
            1, new String[]{"layout_playlist_detail_function_by_user_create"},
            new int[]{6},
            new int[]{com.hwscstudio.oldmusic.R.layout.layout_playlist_detail_function_by_user_create});
        // Slots 2 to 5 are not listed here. They are filled from the views' binding tags, which
        // the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.fl_ad_container, 7);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.title_bar, 8);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ib_back, 9);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title_bar_title, 10);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_menu, 11);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_edit_intro, 12);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_more_intro, 13);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.barrier, 14);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_playlist, 15);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.multiple_view, 16);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.rv_list, 17);
    }

    public long mDirtyFlags = -1L;

    public PlaylistDetailBinding5 (View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private PlaylistDetailBinding5 (View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ShapeableImageView) bindings[2]
            , (ImageButton) bindings[11]
            , (PlaylistActionBinding) bindings[6]
            , (MultipleStatusView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            );
        cover.setTag(null);
        if (actionBar != null) {
            setContainedBinding(actionBar);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        introView.setTag(null);
        countView.setTag(null);
        titleView.setTag(null);
        rootLayout.setTag(null);
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding,this);
        invalidateAll();
    }

    // dirty flags: 0x2 detailInfo changed, 0x4 songs changed, 0x8 everything invalidated
    @Override
    public final void executeBindings() {
        // Flags are copied and reset in one locked step. A setter that runs during this pass sets
        // a fresh bit, and a later pass handles it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistDetailInfo detailInfo = this.mDetailInfo;
        List<SongInfo> songs = this.mSongs;

        java.lang.String detailInfoTitle = null;
        java.lang.String detailInfoIntro = null;
        java.lang.String songsValue = null;
        int songsSize = 0;
        java.lang.String detailInfoCover = null;

        // 0xa is 0x2 | 0x8, so detail values are read when detailInfo was set or everything was
        // invalidated. A null detailInfo leaves title, intro and cover null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (detailInfo != null) {
                    // read detailInfo.title
                    detailInfoTitle = detailInfo.getTitle();
                    // read detailInfo.intro
                    detailInfoIntro = detailInfo.getIntro();
                    // read detailInfo.thumbnail
                    detailInfoCover = detailInfo.getThumbnail();
                }
        }
        // 0xc is 0x4 | 0x8. For example, setSongs with three songs sets 0x4, so the 0xa test
        // fails, the 0xc test passes and songsValue becomes （3）. A null list gives （0）.
        if ((dirtyFlags & 0xcL) != 0) {

                if (songs != null) {
                    // read songs.size()
                    songsSize = songs.size();
                }

                // read (("（") + (songs.size())) + ("）")
                songsValue = (("（" + songsSize) + "）");
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The default cover drawable is resolved from the cover view's context on each detail
            // pass and passed to loadImage with the thumbnail, which may be null.
            ImageBindingAdapter.loadImage(this.cover, detailInfoCover, AppCompatResources.getDrawable(this.cover.getContext(), com.hwscstudio.oldmusic.R.drawable.icon_self_playlist_cover_big_default));
            this.actionBar.setPlaylist(detailInfo);
            java.lang.String iConvertedToNonNullValue_introView2 = detailInfoIntro;
            java.lang.String iConvertedToNonNullValue_introView3 = detailInfoIntro;
            // The intro goes through bindIntro first and is then set as text on the same view, so
            // swapping these calls changes which one runs last.
            ImageBindingAdapter.bindIntro(this.introView, iConvertedToNonNullValue_introView2);
            TextViewBindingAdapter.setText(this.introView, iConvertedToNonNullValue_introView3);
            TextViewBindingAdapter.setText(this.titleView, detailInfoTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a songs change or a full invalidate updates the count; a detailInfo change
            // alone leaves it as it is.
            TextViewBindingAdapter.setText(this.countView, songsValue);
        }
        // Runs the included action bar's own pending bindings in this same pass, after setPlaylist
        // above.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 passes both the 0xa and the 0xc tests, so the next pass refreshes every bound
            // view.
            this.mDirtyFlags = 0x8L;
        }
        this.actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setDetailInfo(PlaylistDetailInfo DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyChange tells observers of this binding that it changed. requestRebind then
        // schedules executeBindings, where bit 0x2 selects the detail views.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setSongs(List<SongInfo> Songs) {
        this.mSongs = Songs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so these inputs can only be set through setDetailInfo and
        // setSongs.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
