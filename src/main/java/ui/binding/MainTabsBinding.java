/*
 * Holds the bindings of three included tab layouts, each typed as another binding class, so
 * callers reach each tab's views through that tab's own binding.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding {

    /**
     * Layout fields
     */
    public final ShadowItemBinding homeTab;

    public final CommentInputBinding mineTab;

    public final RatingBaseBinding searchTab;

    /**
     * Constructor
     */
    public MainTabsBinding(Object bindingComponent, View root,
                           ShadowItemBinding homeTab,
                           CommentInputBinding mineTab,
                           RatingBaseBinding searchTab) {
        // The local field count of 3 matches the number of nested binding fields, as
        // PlayDetailBinding does with its two.
        super(bindingComponent, root, 3);
        this.homeTab = homeTab;
        this.mineTab = mineTab;
        this.searchTab = searchTab;
    }

}
