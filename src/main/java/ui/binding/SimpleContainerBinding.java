/*
 * Abstract holder exposing one LinearLayout to the subclass that binds the layout; the zero passed
 * to super means there are no observed local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleContainerBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public SimpleContainerBinding(Object _bindingComponent, View _root,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
  }
}
