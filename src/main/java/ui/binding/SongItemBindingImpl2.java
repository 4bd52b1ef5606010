/*
 * Binds one SongInfo to a song row. setSong stores the song and sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings takes and clears those bits, then loads the thumbnail and sets the
 * title and a formatted duration. All four views are tagged binding views, so no id table is
 * needed.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

import imaging.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.support.DurationFormatter;

public final class SongItemBindingImpl2 extends SongItemBinding2 {

    public long mDirtyFlags = -1L;
    public SongItemBindingImpl2(View root, DataBindingComponent bindingComponent) {
        // Passing null for the id table means all four slots come from binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SongItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ShapeableImageView) bindings[1]
                , bindingComponent
                );
        this.containerLayout.setTag(null);
        this.coverView.setTag(null);
        this.titleView.setTag(null);
        this.durationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets 0x2 so the first pass binds even before setSong is called, showing empty texts and
        // a duration formatted from zero.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setSong(SongInfo Song) {
        this.mSong = Song;
        synchronized(this) {
            // This bit marks a song change; 0x2 from invalidateAll marks a full rebind, and the
            // 0x3 mask below accepts either.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songTitle = null;
        long songDuration = 0;
        com.solsazo.tygsmusic.logic.bean.SongInfo song = mSong;
        java.lang.String durationTime = null;
        java.lang.String songThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null song leaves the title and thumbnail null and the duration at 0, which is
            // still formatted, so a cleared row shows the zero-duration text.
            if (song != null) {
                songTitle = song.getTitle();
                songDuration = song.getDuration();
                songThumbnail = song.getThumbnail();
            }
            durationTime = DurationFormatter.INSTANCE.formatDuration(songDuration);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both tests use the same 0x3 mask, so the views are written exactly when the values
            // above were computed.
            ImageBindingAdapter.loadImage(this.coverView, songThumbnail);
            TextViewBindingAdapter.setText(this.titleView, songTitle);
            TextViewBindingAdapter.setText(this.durationView, durationTime);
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
