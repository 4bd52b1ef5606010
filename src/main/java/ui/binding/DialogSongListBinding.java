package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;

public final class DialogSongListBinding extends SongCountBindingBase {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 1 to 3 hold the count, the list and the close button.
		sViewsWithIds.put(R.id.tv_song_count, 1);
		sViewsWithIds.put(R.id.rv_list, 2);
		sViewsWithIds.put(R.id.tv_close, 3);
	}

	public long dirtyFlags = -1L;

	public DialogSongListBinding(@NonNull View root, @NonNull b_2 bindingComponent) {
		// 4 slots: the root plus three id-mapped views.
		Object[] bindings = ViewDataBinding.U0(bindingComponent, root, 4, null, sViewsWithIds);
		// The base wants list, close, count, so slots go in as 2, 3, 1.
		super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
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
			// Bit 1 is the only flag, the full invalidate.
			dirtyFlags = 1L;
		}
		W0();
	}
}
