/*
 * Holds references to a title and a subtitle text view, with no bindable variables and no observed
 * fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTwoTextBinding extends ViewDataBinding {
  public final TextView titleText;
  public final TextView subtitleText;

  public ItemTwoTextBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
