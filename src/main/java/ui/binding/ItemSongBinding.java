/*
 * Declares a song row's views (cover, title, subtitle and root layout) and the SongInfo it shows.
 * setSongInfo is left abstract for a subclass that pushes the value into the views.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

public abstract class ItemSongBinding extends ViewDataBinding {
  public final ShapeableImageView coverImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ConstraintLayout rootLayout;
  public SongInfo songInfo;

  public ItemSongBinding(View _root,
      TextView titleText, TextView subtitleText, ConstraintLayout rootLayout,
      ShapeableImageView coverImage, Object _bindingComponent) {
    // The 0 tells the base class this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setSongInfo(SongInfo songInfo);
}
