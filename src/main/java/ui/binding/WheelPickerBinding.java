/*
 * Base binding holding a NumberWheelLayout and a title TextView that a subclass supplies; it
 * passes 0 observed fields to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;

public abstract class WheelPickerBinding extends ViewDataBinding {
    public final NumberWheelLayout wheelPicker;
    public final TextView titleView;
    public WheelPickerBinding(Object _bindingComponent, View _root, NumberWheelLayout _wheelPicker, TextView _titleView) {
        super(_bindingComponent, _root, 0);
        this.wheelPicker = _wheelPicker;
        this.titleView = _titleView;
    }
}
