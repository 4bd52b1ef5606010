/*
 * Binds a section header row. mapBindings resolves the root and three text views by id, but only
 * the root is passed on, as the container for ContainerBinding. With no variables and no observed
 * fields, dirtyFlags only marks a pending pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;

public final class ItemSectionHeaderBinding extends ContainerBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Every bit is set until the constructor's invalidateAll writes 1.
	 */
	public long dirtyFlags = -1L;

	static {
		// tv_title, tv_sub_title and tv_see_all take slots 1 to 3, and slot 0 is the root
		// LinearLayout.
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_sub_title, 2);
		sViewsWithIds.put(R.id.tv_see_all, 3);
	}

	public ItemSectionHeaderBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
		// Four slots: the root plus the three id-mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private ItemSectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 slots: the root plus the three id-mapped text views.
		// id-mapped views that are not kept as fields
		// Only the container is kept; the three text views are not bound to data.
		super(bindingComponent, root, (LinearLayout) bindings[0]);
		((LinearLayout) container).setTag(null);
		// Lets the binding be looked up from the root view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Only clears the flag, since no view receives a value.
		synchronized(this) {
			dirtyFlags = 0L;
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
			dirtyFlags = 1L;
		}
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
