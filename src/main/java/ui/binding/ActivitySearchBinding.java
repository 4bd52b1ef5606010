/*
 * Binds the search screen layout to typed views. mapBindings fills eight slots using
 * sViewsWithIds, the constructor passes seven of them to ActivitySearchBindingBase, and no data is
 * bound afterwards. dirtyFlags only tracks whether a pass is due: invalidateAll sets it and
 * executeBindings clears it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.hwscstudio.oldmusic.R;

public final class ActivitySearchBinding extends ActivitySearchBindingBase {
	/**
	 * Maps each view id to a slot from 1 to 7, leaving slot 0 for the outer LinearLayout.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ll_title, 1);
		sViewsWithIds.put(R.id.ib_back, 2);
		sViewsWithIds.put(R.id.iv_search_icon, 3);
		sViewsWithIds.put(R.id.et_search, 4);
		sViewsWithIds.put(R.id.iv_cancel_input, 5);
		sViewsWithIds.put(R.id.multiple_view, 6);
		sViewsWithIds.put(R.id.rv_list, 7);
	}

	/**
	 * Starts with every bit set, and the constructor's invalidateAll replaces it with 1.
	 */
	public long dirtyFlags = -1L;

	public ActivitySearchBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
		// 8 is the slot count, and null means the layout has no included layouts.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
	}

	private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 8 slots: the root plus the seven id-mapped views.
		// The argument order follows the base constructor, not the slot order, e.g. etSearch is
		// slot 4 but comes first.
		super(bindingComponent, root, (EditText) bindings[4], (ImageButton) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[1], (MultipleStatusView) bindings[6], (RecyclerView) bindings[7]);
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view so it can be fetched from the view later.
		// invalidateAll then schedules the first pass.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Clearing the flag is the whole pass, since no view here takes bound values.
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
		// The flag is overwritten rather than ORed, because 1 is only a nonzero marker.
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
