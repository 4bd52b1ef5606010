/*
 * Abstract binding that holds an included title binding, a multi-state status view as mstBg and a
 * RecyclerView as rvList, all set once. It passes 1 to ViewDataBinding as its count of observed
 * local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class StatusListBinding extends ViewDataBinding {

    public final BackTitleBinding titleBinding;
    public final MultipleStatusView mstBg;
    public final RecyclerView rvList;

    public StatusListBinding(Object obj, View view, BackTitleBinding backTitleBinding, MultipleStatusView multipleStatusView,
            RecyclerView recyclerView) {
        super(obj, view, 1);
        this.titleBinding = backTitleBinding;
        this.mstBg = multipleStatusView;
        this.rvList = recyclerView;
    }
}
