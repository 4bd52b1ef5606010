/*
 * Abstract data-binding holder exposing one ImageView and one TextView, fixed at construction,
 * with no observed fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final TextView textView;

  public ImageTextBinding(Object obj, View view, ImageView imageView, TextView textView) {
    super(obj, view, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
