/*
 * Abstract binding that holds the three named views of a horizontal list section: the horizontal
 * recycler, a title TextView and a plain View named viewLine. All three are set once in the
 * constructor, and it observes no local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;

public abstract class HorizontalListBinding extends ViewDataBinding {

    public final HorizontalRecyclerView rvList;
    public final TextView tvTitle;
    public final View viewLine;

    public HorizontalListBinding(Object obj, View view, HorizontalRecyclerView horizontalRecyclerView, TextView textView,
            View view2) {
        super(obj, view, 0);
        this.rvList = horizontalRecyclerView;
        this.tvTitle = textView;
        this.viewLine = view2;
    }
}
