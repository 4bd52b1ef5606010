/*
 * Exposes the views of a playback control bar (the next and play icons, and the LinearLayout
 * buttons for last, mode and next) as final fields set once by the constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ControlBarBinding extends ViewDataBinding {
    public final ImageView nextIcon;
    public final ImageView playIcon;
    public final LinearLayout playLastButton;
    public final LinearLayout playModeButton;
    public final LinearLayout playNextButton;

    public ControlBarBinding(Object _bindingComponent, View _root,
        ImageView nextIcon, ImageView playIcon, LinearLayout playLastButton,
        LinearLayout playModeButton, LinearLayout playNextButton) {
        // Zero local fields: nothing observable is tracked.
        super(_bindingComponent, _root, 0);
        this.nextIcon = nextIcon;
        this.playIcon = playIcon;
        this.playLastButton = playLastButton;
        this.playModeButton = playModeButton;
        this.playNextButton = playNextButton;
    }
}
