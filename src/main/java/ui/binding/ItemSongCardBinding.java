/*
 * Declares a song card's views (cover image, title, artist text, a divider and the card itself)
 * and the SongInfo it displays. The binding of that value to the views is left to a subclass
 * through setSongInfo.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

public abstract class ItemSongCardBinding extends ViewDataBinding {
  public final ShapeableImageView coverImage;
  public final TextView titleText;
  public final TextView artistText;
  public final View divider;
  public final CardView cardView;
  public SongInfo songInfo;

  public ItemSongCardBinding(Object _bindingComponent, View _root,
      ShapeableImageView coverImage, TextView titleText, TextView artistText, View divider,
      CardView cardView) {
    // Passing 0 registers no observed fields, so changes inside SongInfo are not watched
    // automatically.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.artistText = artistText;
    this.divider = divider;
    this.cardView = cardView;
  }

  public abstract void setSongInfo(SongInfo songInfo);
}
