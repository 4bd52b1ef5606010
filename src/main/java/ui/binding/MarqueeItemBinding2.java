/*
 * Abstract holder exposing two ImageViews, a TextView and a MarqueeTextView to the subclass that
 * binds the layout; it stores them as given and declares no observed local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.MarqueeTextView;

public abstract class MarqueeItemBinding2 extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView label;

  public final MarqueeTextView marqueeText;

  public MarqueeItemBinding2(Object _bindingComponent, View _root,
      ImageView leftIcon, ImageView rightIcon, TextView label, MarqueeTextView marqueeText) {
    super(_bindingComponent, _root, 0);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.label = label;
    this.marqueeText = marqueeText;
  }
}
