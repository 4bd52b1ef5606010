/*
 * Binds a swipeable song card to a SongInfo. setSongInfo sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings takes both bits under the lock and, when either is set, loads the thumbnail
 * into the cover, passes the whole song to bindSong for the title view, and writes the title
 * string to the artist view. The divider view in slot 4 is kept, and the delete text in slot 5 is
 * mapped but dropped.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class SwipeSongItemBinding extends ItemSongCardBinding {

    /**
     * Only two ids are listed, at slots 4 and 5. Slots 1 to 3 come from layout tags, and slot 0 is
     * the card root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    public SwipeSongItemBinding(View view, DataBindingComponent bindingComponent) {
        // Size 6 must exceed the largest index, 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private SwipeSongItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
            bindingComponent,
            view,
            (com.google.android.material.imageview.ShapeableImageView) bindings[1],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[2],
            (android.view.View) bindings[4],
            (androidx.cardview.widget.CardView) bindings[0]
        );
        // Clears the tags on the four views that mapBindings found through those tags.
        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setSongInfo(com.solsazo.tygsmusic.logic.bean.SongInfo songInfo) {
        // The field is written before the bit is set, so the rebind that follows reads this song.
        this.songInfo = songInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
            // Replaces all bits with 2; executeBindings treats 1 and 2 the same through mask 0x3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a song set while binding leaves a
        // new bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.solsazo.tygsmusic.logic.bean.SongInfo songInfo = this.songInfo;

        java.lang.String songInfoTitle = null;
        java.lang.String songInfoThumbnail = null;

        // A null song leaves both strings null. The adapters below still run and receive those
        // nulls.
        if (((dirtyFlags & 0x3L) != 0) && (songInfo != null)) {
            songInfoTitle = songInfo.getTitle();
            songInfoThumbnail = songInfo.getThumbnail();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.coverImage, songInfoThumbnail);
            songbinding.PlaylistBindingAdapter.bindSong(this.titleText, songInfo);
            // The artist view receives the song title string, while titleText goes through
            // bindSong with the full object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artistText, songInfoTitle);
        }
    }

    static {
        viewIds.put(R.id.view_line, 4);
        viewIds.put(R.id.tv_delete, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are never handled, because setSongInfo is the only input.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
