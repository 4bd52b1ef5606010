/*
 * Holds two album item bindings used as left and right panels and two playlist layouts. The 2
 * passed to the base reserves slots for two locally observed fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.PlaylistMineLayout;

public abstract class PlaylistMineBinding extends ViewDataBinding {
  public final AlbumItemBinding leftPanel;
  public final AlbumItemBinding rightPanel;
  public final PlaylistMineLayout mineLayout;
  public final PlaylistMineLayout favoriteLayout;

  public PlaylistMineBinding(Object _bindingComponent, View _root,
      AlbumItemBinding leftPanel, AlbumItemBinding rightPanel, PlaylistMineLayout mineLayout,
      PlaylistMineLayout favoriteLayout) {
    super(_bindingComponent, _root, 2);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.mineLayout = mineLayout;
    this.favoriteLayout = favoriteLayout;
  }
}
