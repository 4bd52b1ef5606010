/*
 * Abstract base for a playlist row: a cover image, a LinearLayout container and title and subtitle
 * TextViews, plus one PlaylistInfo variable that a subclass stores and binds through
 * setPlaylistInfo.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;

public abstract class PlaylistItemBaseBinding extends ViewDataBinding {
  // items
  public final ShapeableImageView cover;
  public final LinearLayout itemContainer;
  public final TextView subTitleView;
  public final TextView titleView;

  // variables
  public PlaylistInfo playlistInfo;

  public PlaylistItemBaseBinding(Object _bindingComponent, View _root, ShapeableImageView cover,
      LinearLayout itemContainer, TextView subTitleView, TextView titleView) {
    // No observable local fields; changes arrive only through the setter.
    super(_bindingComponent, _root, 0);
    this.cover = cover;
    this.itemContainer = itemContainer;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  public abstract void setPlaylistInfo(PlaylistInfo playlistInfo);
}
