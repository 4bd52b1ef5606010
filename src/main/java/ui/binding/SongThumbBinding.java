/*
 * Abstract binding for a song row with an icon, a ShapeableImageView thumbnail, a detail text and
 * a title in a ConstraintLayout root, driven by one SongInfo variable that subclasses bind. Unlike
 * the other holders, its constructor takes the root view first, the binding component last and the
 * thumbnail after the root layout, so callers must match that order.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

public abstract class SongThumbBinding extends ViewDataBinding {

  public final ImageView iconView;
  public final ShapeableImageView thumbnailView;
  public final TextView songDetailView;
  public final TextView titleView;
  public final ConstraintLayout rootLayout;
  public SongInfo songInfo;

  public SongThumbBinding(View view, ImageView iconView, TextView songDetailView, TextView titleView, ConstraintLayout rootLayout,
                          ShapeableImageView thumbnailView, Object obj) {
    super(obj, view, 0);
    this.iconView = iconView;
    this.thumbnailView = thumbnailView;
    this.songDetailView = songDetailView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  public abstract void setSongInfo(SongInfo songInfo);
}
