package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.hwscstudio.oldmusic.R;

public final class ItemSectionHeaderBinding extends ContainerBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long dirtyFlags = -1L;

	static {
		// The int values are slots in the bindings array; index 0 is the root container.
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_sub_title, 2);
		sViewsWithIds.put(R.id.tv_see_all, 3);
	}

	public ItemSectionHeaderBinding(@NonNull View root, @NonNull b_2 bindingComponent) {
		// 4 slots: the root plus the three id-mapped text views.
		Object[] bindings = ViewDataBinding.U0(bindingComponent, root, 4, null, sViewsWithIds);
		// id-mapped views that are not kept as fields
		TextView tvSeeAll = (TextView) bindings[3];
		TextView tvSubTitle = (TextView) bindings[2];
		TextView tvTitle = (TextView) bindings[1];
		// Only the container is kept; the three text views are not bound to data.
		super(bindingComponent, root, (LinearLayout) bindings[0]);
		((LinearLayout) container).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the binding fully dirty so the first rebind runs.
		S0();
	}

	@Override
	public final void N0() {
		synchronized(this) {
			dirtyFlags = 0L;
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
			// Bit 1 is the only flag, meaning the whole layout needs a rebind.
			dirtyFlags = 1L;
		}
		W0();
	}
}
