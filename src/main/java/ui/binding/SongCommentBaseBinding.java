/*
 * Abstract base for a song comment row with a cover image, title and subtitle TextViews, and a
 * SongCommentInfo variable that subclasses set through setSongCommentInfo.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongCommentInfo;

public abstract class SongCommentBaseBinding extends ViewDataBinding {
  // items
  public final ShapeableImageView cover;
  public final TextView titleView;
  public final TextView subTitleView;

  // variables
  public SongCommentInfo songCommentInfo;

  public SongCommentBaseBinding(Object _bindingComponent, View _root,
      ShapeableImageView cover, TextView titleView, TextView subTitleView) {
    // No observable local fields.
    super(_bindingComponent, _root, 0);
    this.cover = cover;
    this.titleView = titleView;
    this.subTitleView = subTitleView;
  }

  public abstract void setSongCommentInfo(SongCommentInfo songCommentInfo);
}
