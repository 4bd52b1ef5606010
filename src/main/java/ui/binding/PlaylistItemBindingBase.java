/*
 * Holds a playlist row's cover and title views plus the current PlaylistInfo, which subclasses set
 * through setPlaylist and read in their binding pass.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;

public abstract class PlaylistItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setPlaylist runs, and ItemPlaylistBinding binds a null value as no title and no
   * image.
   */
  public PlaylistInfo mPlaylist;

  public PlaylistItemBindingBase(Object _bindingComponent, View _root,
      ShapeableImageView ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setPlaylist(@Nullable PlaylistInfo playlist);
}
