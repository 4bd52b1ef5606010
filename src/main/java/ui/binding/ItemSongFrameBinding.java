/*
 * Declares a song row whose cover sits in a frame layout, plus title, subtitle, root layout and
 * the SongInfo it shows. A subclass supplies setSongInfo to move that value into the views.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

public abstract class ItemSongFrameBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;
  public final ShapeableImageView coverImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ConstraintLayout rootLayout;
  public SongInfo songInfo;

  public ItemSongFrameBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, ShapeableImageView coverImage, TextView titleText,
      TextView subtitleText, ConstraintLayout rootLayout) {
    // The 0 means no local fields are observed, so only setSongInfo can drive updates of the
    // displayed song.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setSongInfo(SongInfo songInfo);
}
