/*
 * Keeps the playlist-selection dialog's list, done text, divider and root layout as final fields.
 * DialogPlaylistSelectBinding passes them in from slots 4, 2, 3 and 0.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlaylistSelectBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final View viewLine;
    @NonNull
    public final ConstraintLayout rootLayout;

    public PlaylistSelectBindingBase(Object bindingComponent, View root, RecyclerView rvList,
        TextView tvDone, View viewLine, ConstraintLayout rootLayout) {
        // 0 means no observable fields, so only explicit invalidation causes a rebind.
        super(bindingComponent, root, 0);
        this.rvList = rvList;
        this.tvDone = tvDone;
        this.viewLine = viewLine;
        this.rootLayout = rootLayout;
    }
}
