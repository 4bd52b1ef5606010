/*
 * Keeps the song-list dialog's list, close text and count text as final fields, set once.
 * DialogSongListBinding fills them from slots 2, 3 and 1.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SongCountBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvSongCount;

    public SongCountBindingBase(Object bindingComponent, View root, RecyclerView rvList,
        TextView tvClose, TextView tvSongCount) {
        // No observable fields are tracked, so only explicit invalidation causes a rebind.
        super(bindingComponent, root, 0);
        this.rvList = rvList;
        this.tvClose = tvClose;
        this.tvSongCount = tvSongCount;
    }
}
