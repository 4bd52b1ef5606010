/*
 * Abstract binding holding three TextViews for a playlist's delete, edit and share items. The
 * constructor takes them in that positional order, which subclasses must follow when passing
 * views.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final TextView tvDeletePlaylist;
    public final TextView tvEditPlaylist;
    public final TextView tvSharePlaylist;

    public TripleTextBinding(Object obj, View view, TextView textView, TextView textView2,
            TextView textView3) {
        super(obj, view, 0);
        this.tvDeletePlaylist = textView;
        this.tvEditPlaylist = textView2;
        this.tvSharePlaylist = textView3;
    }
}
