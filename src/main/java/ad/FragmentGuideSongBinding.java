/*
 * Binds one guide page. setSongInfo stores a GuideSongInfo and marks bit 0x1 dirty; the library
 * then calls executeBindings, which copies the thumbnail, title and lyric into the three views.
 * The views are found once by id in the constructor. The song bit and the bit set by invalidateAll
 * both lead to the same refresh of all three views.
 */
package ad;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.GuideSongInfo;

import imaging.ImageBindingAdapter;

/**
 * Binding of fragment_guide_song: one guide page showing a song's thumbnail, title and lyric.
 * Variable: songInfo.
 */
public final class FragmentGuideSongBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_thumbnail, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_lyric, 3);
    }

    public final ShapeableImageView ivThumbnail;
    public final TextView tvTitle;
    public final TextView tvLyric;
    /**
     * Read only in executeBindings. Null is allowed and clears all three views.
     */
    protected GuideSongInfo mSongInfo;
    public long dirtyFlags = -1L;

    public FragmentGuideSongBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private FragmentGuideSongBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.ivThumbnail = (ShapeableImageView) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvLyric = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    public GuideSongInfo getSongInfo() {
        return mSongInfo;
    }

    public void setSongInfo(GuideSongInfo songInfo) {
        this.mSongInfo = songInfo;
        synchronized (this) {
            // ORs in bit 0x1 rather than assigning, so a pending full rebind (0x2) is kept.
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        // notifyChange informs the binding's property observers, and requestRebind schedules
        // executeBindings.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setSongInfo call that lands
            // during binding therefore sets a fresh bit and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideSongInfo songInfo = mSongInfo;
        // 0x3 covers both bits. For example, flags are 0x2 after construction and setSongInfo
        // makes them 0x3; either value passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null songInfo gives null for all three values, so the image loader and both text
            // views receive null.
            String thumbnail = songInfo != null ? songInfo.getThumbnail() : null;
            String title = songInfo != null ? songInfo.getTitle() : null;
            String lyric = songInfo != null ? songInfo.getLyric() : null;
            ImageBindingAdapter.loadImage(ivThumbnail, thumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvLyric, lyric);
        }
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
