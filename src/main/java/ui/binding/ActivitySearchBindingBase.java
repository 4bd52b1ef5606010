/*
 * Holds typed references to the seven search-screen views that ActivitySearchBinding resolves from
 * its bindings array. The fields are final and set once in the constructor, in the argument order
 * that the subclass must follow.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class ActivitySearchBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final ImageView ivCancelInput;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final MultipleStatusView multipleStatusView;
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Arguments are matched by position, not by name. Two ImageViews sit side by side, so swapping
     * ivCancelInput and ivSearchIcon would still compile but store the wrong views.
     */
    public ActivitySearchBindingBase(Object bindingComponent, View root, EditText etSearch,
        ImageButton buttonBack, ImageView ivCancelInput, ImageView ivSearchIcon,
        LinearLayout llTitle, MultipleStatusView multipleStatusView, RecyclerView recyclerList) {
        // 0 tells ViewDataBinding there are no observable fields to watch, so only explicit
        // invalidation triggers a pass.
        super(bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.buttonBack = buttonBack;
        this.ivCancelInput = ivCancelInput;
        this.ivSearchIcon = ivSearchIcon;
        this.llTitle = llTitle;
        this.multipleStatusView = multipleStatusView;
        this.recyclerList = recyclerList;
    }
}
