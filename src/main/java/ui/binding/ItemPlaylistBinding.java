/*
 * Binds one playlist row. setPlaylist stores a PlaylistInfo and raises flag 1, and invalidateAll
 * writes flag 2. When either flag is set, executeBindings loads the playlist's thumbnail into
 * ivCover and its title into tvTitle. Slots come from binding tags only, and slot 0 is the root
 * ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;

import imaging.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemPlaylistBinding extends PlaylistItemBindingBase {
	/**
	 * All bits are set at first, and the constructor overwrites them with 2.
	 */
	public long dirtyFlags = -1L;

	public ItemPlaylistBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private ItemPlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ShapeableImageView) bindings[1], (TextView) bindings[2]);
		this.ivCover.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.tvTitle.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// The flags are copied and cleared under the lock, so a setPlaylist that arrives mid-pass
		// raises flag 1 again for the next pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		PlaylistInfo playlist = mPlaylist;
		String playlistTitle = null;
		String playlistImg = null;
		// 3 covers flags 1 and 2. After setPlaylist the flags are 1, and 1 & 3 = 1, so both views
		// update; after a bare invalidateAll they are 2, with the same result.
		if((dirtyFlags & 3L) != 0L) {
			// A null playlist leaves both strings null, and the nulls are passed on to the image
			// loader and to setText.
			if(playlist != null) {
				playlistTitle = playlist.getTitle();
				playlistImg = playlist.getThumbnail();
			}
		}
		if((dirtyFlags & 3L) != 0L) {
			ImageBindingAdapter.loadImage(this.ivCover, playlistImg);
			TextViewBindingAdapter.setText(this.tvTitle, playlistTitle);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Overwrites any pending flag 1 with 2. Both flags fall under the mask in
			// executeBindings, so nothing is skipped.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void setPlaylist(@Nullable PlaylistInfo playlist) {
		this.mPlaylist = playlist;
		synchronized(this) {
			// Flag 1 is ORed in so that an earlier invalidate stays set.
			dirtyFlags |= 1L;
		}
		// notifyChange informs observers of this binding, and then requestRebind schedules
		// executeBindings.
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
