/*
 * Declares the cover view and the playlist variable for a playlist cover layout. A subclass
 * supplies the view and implements the setter that updates it.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;

public abstract class PlaylistCoverBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * Holds the playlist last given to the setter; it is null until set.
   */
  public PlaylistInfo mPlaylistInfo;

  public PlaylistCoverBinding(Object _bindingComponent, View _root,
      ShapeableImageView ivCover) {
    super(_bindingComponent, _root, 0);
    this.ivCover = ivCover;
  }

  public abstract void setPlaylistInfo(@Nullable PlaylistInfo playlistInfo);
}
