/*
 * Binds one song row to a SongInfo. setSongInfo stores the value and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the lock, then
 * sends the thumbnail, the whole song and its title to three views. Either bit, tested with mask
 * 0x3, refreshes all three views together.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class PlayingSongItemBinding extends ItemSongFrameBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Bit 0x1 means songInfo changed and bit 0x2 means a full invalidate. For example, after
     * construction the value is 2, and 2 & 0x3 = 2 makes the first executeBindings bind all views.
     */
    public long dirtyFlags = -1L;

    public PlayingSongItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
    }

    private PlayingSongItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The size 8 covers root 0, the tagged views 1 to 3, and viewIds 4 to 7.
        // The menu, play and playing icons are mapped but not stored, so they are not reachable
        // from this binding.
        super(
            bindingComponent,
            view,
            (android.widget.FrameLayout) bindings[4],
            (com.google.android.material.imageview.ShapeableImageView) bindings[1],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // These four views were found through layout tags. Setting each tag to null frees it once
        // mapping is done.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSongInfo(com.solsazo.tygsmusic.logic.bean.SongInfo songInfo) {
        // The field is written outside the lock, and the bit is set inside it. This way
        // hasPendingBindings and executeBindings see the change through the flag.
        this.songInfo = songInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Alerts observers of this binding; requestRebind then schedules executeBindings for the
        // new song.
        notifyChange();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2 rather than adding to them. Any earlier 0x1 is dropped,
            // which is harmless because both bits pass the same 0x3 test.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setSongInfo call that arrives
        // while binding sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solsazo.tygsmusic.logic.bean.SongInfo songInfo = this.songInfo;

        java.lang.String songInfoTitle = null;
        java.lang.String songInfoThumbnail = null;

        // With a null song, both strings stay null, but the block below still runs, so each
        // adapter gets null values.
        if (((dirtyFlags & 0x3L) != 0) && (songInfo != null)) {
            songInfoTitle = songInfo.getTitle();
            songInfoThumbnail = songInfo.getThumbnail();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.coverImage, songInfoThumbnail);
            // bindSong receives the full SongInfo, which may be null, while the subtitle view gets
            // the title string.
            songbinding.PlaylistBindingAdapter.bindSong(this.titleText, songInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, songInfoTitle);
        }
    }

    static {
        viewIds.put(R.id.fl_playing, 4);
        viewIds.put(R.id.iv_playing, 5);
        viewIds.put(R.id.iv_play, 6);
        viewIds.put(R.id.iv_menu, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The song is set only through setSongInfo, never through a variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
