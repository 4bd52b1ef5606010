/*
 * Binds one song to a row. setSong stores the song and flags it dirty, and executeBindings puts
 * its title into the title text, loads its thumbnail into the cover image and passes the whole
 * song to the section adapter for the artist text. Flag bit 1 comes from setSong and bit 2 from
 * invalidateAll, and either one causes a full rebind of the three views.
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
import songbinding.PlaylistBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SongItemBinding4 extends SongDetailBinding {

    public long dirtyFlags;

    public SongItemBinding4(View root, DataBindingComponent bindingComponent) {
        // Four tagged slots and no id table.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SongItemBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // This base constructor takes the root first and the binding component last.
        super(root,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[0],
                (ShapeableImageView) bindings[1],
                bindingComponent);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        coverImage.setTag(null);
        artistText.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String title = null;
        String imageUrl = null;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setSong that arrives mid-pass
            // leaves its flag for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SongInfo ytbInfo = song;
        // With a null song, title and imageUrl stay null, so the views are bound with null rather
        // than left as they were.
        if ((dirty & 0x3L) != 0L && ytbInfo != null) {
            title = ytbInfo.getTitle();
            imageUrl = ytbInfo.getThumbnail();
        }
        // For example, after setSong dirty is 1 and 1 & 3 = 1; after invalidateAll it is 2 and 2 &
        // 3 = 2; both cases rebind.
        if ((dirty & 0x3L) != 0L) {
            ImageBindingAdapter.loadImage(coverImage, imageUrl);
            PlaylistBindingAdapter.setSection(artistText, ytbInfo);
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setSong(SongInfo song) {
        this.song = song;
        synchronized (this) {
            // ORs in bit 1 so that a pending invalidate flag is kept.
            dirtyFlags = dirtyFlags | 0x1L;
        }
        // notifyChange tells observers of this binding that all its properties changed, and
        // requestRebind then schedules executeBindings.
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
