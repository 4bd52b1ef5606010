/*
 * Binds one singer row. setSinger stores a SingerInfo and raises flag 1, and invalidateAll writes
 * flag 2. When either flag is set, executeBindings loads the thumbnail into ivSinger and the name
 * into the singerName text view. SingerBinding holds the container, the name view and the singer,
 * while ivSinger is kept here.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.SingerInfo;

import imaging.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemSingerBinding extends SingerBinding {
	/**
	 * All bits are set at first and are replaced by 2 when the constructor calls invalidateAll.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Slot 1 is the image view. The base constructor takes no image, so this class stores it.
	 */
	@NonNull
	public final ShapeableImageView ivSinger;

	public ItemSingerBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private ItemSingerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// This base takes root first and the component last. Slot 0 is the container and slot 2 is
		// the name view.
		super(root, (LinearLayout) bindings[0], ((TextView) bindings[2]), bindingComponent);
		this.ivSinger = (ShapeableImageView) bindings[1];
		this.ivSinger.setTag(null);
		this.singerName.setTag(null);
		this.container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing under the lock lets a setSinger that arrives during the pass leave
		// flag 1 set for the next pass.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SingerInfo singer = this.singer;
		// The local singerName is the String, and the TextView is reached as this.singerName.
		String singerName = null;
		String singerImg = null;
		// Mask 3 covers flags 1 and 2. A setSinger gives 1 & 3 = 1 and a bare invalidateAll gives
		// 2 & 3 = 2; both are nonzero, so both views refresh.
		if((dirtyFlags & 3L) != 0L) {
			// A null singer leaves the name and image null, and those nulls go to the adapters.
			if(singer != null) {
				singerImg = singer.getThumbnail();
				singerName = singer.getName();
			}
		}
		if((dirtyFlags & 3L) != 0L) {
			ImageBindingAdapter.loadImage(this.ivSinger, singerImg);
			TextViewBindingAdapter.setText(this.singerName, singerName);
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
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final void setSinger(@Nullable SingerInfo singer) {
		this.singer = singer;
		synchronized(this) {
			// ORed in so that an invalidate still pending is kept.
			dirtyFlags |= 1L;
		}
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
