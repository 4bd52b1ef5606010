/*
 * Binds the song-list dialog layout. mapBindings fills four slots from sViewsWithIds, and the
 * constructor hands slots 2, 3 and 1 to SongCountBindingBase. Nothing is bound after that, so
 * dirtyFlags only marks a pending pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;

public final class DialogSongListBinding extends SongCountBindingBase {
	/**
	 * tv_song_count, rv_list and tv_close take slots 1, 2 and 3, and slot 0 is the outer
	 * LinearLayout.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.tv_song_count, 1);
		sViewsWithIds.put(R.id.rv_list, 2);
		sViewsWithIds.put(R.id.tv_close, 3);
	}

	/**
	 * Begins with every bit set, and the constructor's invalidateAll sets it to 1.
	 */
	public long dirtyFlags = -1L;

	public DialogSongListBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
		// Four slots and no included layouts.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private DialogSongListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 slots: the root plus three id-mapped views.
		// The base wants list, close, count, so slots go in as 2, 3, 1.
		super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// No view takes bound values, so a pass only clears the flag, after which
		// hasPendingBindings reports false.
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
		// 1 marks the binding dirty until the next executeBindings.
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
