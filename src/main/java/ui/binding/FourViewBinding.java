/*
 * Abstract binding that keeps four views, handed in by a subclass constructor, in the order they
 * are given.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FourViewBinding extends ViewDataBinding {

    public final View firstView;

    public final View secondView;

    public final View thirdView;

    public final View fourthView;

    public FourViewBinding(Object _bindingComponent, View _root, View firstView, View secondView, View thirdView, View fourthView) {
        // The 0 tells ViewDataBinding to track no observable fields.
        super(_bindingComponent, _root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
}
