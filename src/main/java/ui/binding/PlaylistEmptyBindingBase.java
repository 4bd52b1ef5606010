/*
 * Stores the own-playlists fragment's two included bindings as final fields, set once from slots 1
 * and 2.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaylistEmptyBindingBase extends ViewDataBinding {
  @NonNull
  public final ContainerBinding3 includeEmptyPlaylist;

  @NonNull
  public final AlbumItemBinding includeMinePlaylist;

  public PlaylistEmptyBindingBase(Object _bindingComponent, View _root,
      ContainerBinding3 includeEmptyPlaylist, AlbumItemBinding includeMinePlaylist) {
    // 2 is the local observable field count given to ViewDataBinding.
    super(_bindingComponent, _root, 2);
    this.includeEmptyPlaylist = includeEmptyPlaylist;
    this.includeMinePlaylist = includeMinePlaylist;
  }
}
