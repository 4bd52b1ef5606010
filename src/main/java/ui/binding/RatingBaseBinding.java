/*
 * Holds the views of a rating prompt as final fields that subclasses fill through the constructor:
 * an emoji image, the root layout, a star rating bar, a shadow layout with its rate text, and
 * title and content text.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

import per.wsj.library.AndRatingBar;

public abstract class RatingBaseBinding extends ViewDataBinding {
  public final ImageView emojiView;

  public final LinearLayout rootLayout;

  public final AndRatingBar ratingBar;

  public final ShadowLayout rateLayout;

  public final TextView contentText;

  public final TextView rateText;

  public final TextView titleText;

  public RatingBaseBinding(Object _bindingComponent, View _root,
      ImageView emojiView, LinearLayout rootLayout, AndRatingBar ratingBar,
      ShadowLayout rateLayout, TextView contentText, TextView rateText, TextView titleText) {
    // No observable local fields are tracked, so the count passed is 0.
    super(_bindingComponent, _root, 0);
    this.emojiView = emojiView;
    this.rootLayout = rootLayout;
    this.ratingBar = ratingBar;
    this.rateLayout = rateLayout;
    this.contentText = contentText;
    this.rateText = rateText;
    this.titleText = titleText;
  }
}
