/*
 * Declares the root layout and a playlist detail variable for a header layout. The abstract setter
 * leaves it to a subclass to decide how the variable reaches the views.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;

public abstract class PlaylistDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Null until the setter assigns it.
   */
  public PlaylistDetailInfo mPlaylistDetailInfo;

  public PlaylistDetailHeaderBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public abstract void setPlaylistDetailInfo(@Nullable PlaylistDetailInfo playlistDetailInfo);
}
