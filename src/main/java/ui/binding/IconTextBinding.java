/*
 * Base binding for an icon row with a title and a subtitle, holding the ImageView and the two
 * TextViews that a subclass supplies; it passes 0 observed fields to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public IconTextBinding(Object _bindingComponent, View _root, ImageView _iconView, TextView _titleView, TextView _subtitleView) {
        super(_bindingComponent, _root, 0);
        this.iconView = _iconView;
        this.titleView = _titleView;
        this.subtitleView = _subtitleView;
    }
}
