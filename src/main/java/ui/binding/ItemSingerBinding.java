package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.SingerInfo;

import imagebinding.ImageBindingAdapter;
import textbinding.TextBindingAdapter;

public final class ItemSingerBinding extends SingerBinding {
	public long dirtyFlags = -1L;

	@NonNull
	public final ShapeableImageView ivSinger;

	public ItemSingerBinding(@NonNull View root, @NonNull b_2 bindingComponent) {
		// 3 slots with no id map: the root, the image and the name view.
		Object[] bindings = ViewDataBinding.U0(bindingComponent, root, 3, null, null);
		TextView singerNameView = (TextView) bindings[2];
		super(root, (LinearLayout) bindings[0], singerNameView, bindingComponent);
		this.ivSinger = (ShapeableImageView) bindings[1];
		this.ivSinger.setTag(null);
		this.singerName.setTag(null);
		this.container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		S0();
	}

	@Override
	public final void N0() {
		// Flags are copied and cleared under the lock, so a set made during the rebind stays for
		// the next pass.
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SingerInfo singer = mSinger;
		String singerName = null;
		String singerImg = null;
		// Bit 1 is the singer variable and bit 2 is the full invalidate; either one rebinds both
		// views.
		if((dirtyFlags & 3L) != 0L) {
			// A null singer leaves both values null, which clears the image and the text.
			if(singer != null) {
				singerImg = singer.getThumbnail();
				singerName = singer.getName();
			}
		}
		if((dirtyFlags & 3L) != 0L) {
			ImageBindingAdapter.loadImage(this.ivSinger, singerImg);
			TextBindingAdapter.setText(this.singerName, singerName);
		}
	}

	@Override
	public final boolean R0() {
		synchronized(this) {
			if(dirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void S0() {
		synchronized(this) {
			// Bit 2 marks every binding dirty, without the singer bit.
			dirtyFlags = 2L;
		}
		W0();
	}

	@Override
	public final void setSinger(@Nullable SingerInfo singer) {
		this.mSinger = singer;
		synchronized(this) {
			// Bit 1 flags the singer; l0 and W0 then ask for a rebind.
			dirtyFlags |= 1L;
		}
		l0();
		W0();
	}
}
