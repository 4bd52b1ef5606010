/*
 * Groups a list screen's nested BackTitleBinding title bar, a MultipleStatusView and the
 * RecyclerView, each stored once by the constructor.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class ListLayoutBinding extends ViewDataBinding {
    public final MultipleStatusView status;
    public final RecyclerView list;
    public final BackTitleBinding titleBar;

    public ListLayoutBinding(Object _bindingComponent, View _root,
        BackTitleBinding titleBar, MultipleStatusView status, RecyclerView list) {
        // Reserves one local field slot, unlike the sibling bindings here that pass 0.
        super(_bindingComponent, _root, 1);
        this.status = status;
        this.list = list;
        this.titleBar = titleBar;
    }
}
