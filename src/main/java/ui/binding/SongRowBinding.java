/*
 * Binds a song row to a SongInfo: the cover image gets the thumbnail, the title text gets the
 * title, and the subtitle gets the duration as a string. setSongInfo sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock, then
 * rebinds all three views when either is set.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class SongRowBinding extends ItemSongBinding {

    public long dirtyFlags = -1L;

    public SongRowBinding(View view, DataBindingComponent bindingComponent) {
        // No id table is given, so mapBindings fills the four slots only from tagged views: root 0
        // and slots 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private SongRowBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // This superclass takes the root first and the binding component last, unlike the other
        // bindings here.
        super(
            view,
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[2],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
            (com.google.android.material.imageview.ShapeableImageView) bindings[1],
            bindingComponent
        );
        // Clears the tags that mapBindings matched after mapping is done.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSongInfo(com.solsazo.tygsmusic.logic.bean.SongInfo songInfo) {
        this.songInfo = songInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Alerts observers, then schedules executeBindings to push the new song into the views.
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
            // Overwrites all bits with 2, so an earlier 0x1 disappears; both bits still pass the
            // 0x3 test.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setSongInfo call made while
        // binding sets a new bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solsazo.tygsmusic.logic.bean.SongInfo songInfo = this.songInfo;

        java.lang.String songInfoDurationToDurationString = null;
        java.lang.String songInfoTitle = null;
        java.lang.String songInfoThumbnail = null;
        // The duration defaults to 0, so a null song still goes through formatDuration(0), and the
        // subtitle shows whatever that returns.
        long songInfoDuration = 0;

        if (((dirtyFlags & 0x3L) != 0) && (songInfo != null)) {
            songInfoTitle = songInfo.getTitle();
            songInfoDuration = songInfo.getDuration();
            songInfoThumbnail = songInfo.getThumbnail();
        }
        // The duration string is built only when a bit in 0x3 is set. The view update below uses
        // the same test, so a null string is never sent on a pass that skips binding.
        if ((dirtyFlags & 0x3L) != 0) {
            songInfoDurationToDurationString = app.support.DurationFormatter.INSTANCE.formatDuration(songInfoDuration);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.coverImage, songInfoThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, songInfoTitle);
            // For example, after setSongInfo the flags are 1, and 1 & 0x3 = 1, so all three
            // setters run.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, songInfoDurationToDurationString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The song is set only through setSongInfo; variable ids are not used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
