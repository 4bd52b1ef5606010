/*
 * Binds the playlist-selection dialog layout. mapBindings fills five slots from sViewsWithIds, and
 * four of them go to PlaylistSelectBindingBase, while tv_title in slot 1 is resolved but dropped.
 * No values are bound, so dirtyFlags only records a pending pass between invalidateAll and
 * executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;

public final class DialogPlaylistSelectBinding extends PlaylistSelectBindingBase {
	/**
	 * Ids for slots 1 to 4, leaving slot 0 for the root ConstraintLayout.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_title, 1);
		sViewsWithIds.put(R.id.tv_done, 2);
		sViewsWithIds.put(R.id.view_line, 3);
		sViewsWithIds.put(R.id.rv_list, 4);
	}

	/**
	 * All bits are set at first; the constructor's invalidateAll replaces them with 1, and
	 * executeBindings clears them.
	 */
	public long dirtyFlags = -1L;

	public DialogPlaylistSelectBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
		// Five slots and no includes.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
	}

	private DialogPlaylistSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 slots: the ConstraintLayout root plus four id-mapped views.
		// id-mapped view that is not kept as a field
		// Slot 0, the root, goes to the base as rootLayout.
		super(bindingComponent, root, ((RecyclerView) bindings[4]), ((TextView) bindings[2]), (View) bindings[3], (ConstraintLayout) bindings[0]);
		// Clears the binding tag on slot 0 through the base field rootLayout, which the base has
		// just assigned.
		this.rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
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
		// Schedules a pass whose only effect is resetting dirtyFlags, after which
		// hasPendingBindings reports false.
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
