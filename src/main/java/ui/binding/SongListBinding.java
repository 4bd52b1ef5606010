/*
 * Abstract holder for a layout with an ImageButton, a nested ItemPlaylistDetailBindingBase, a
 * TextView and a LinearLayout, plus a songs variable. The 1 passed to super reserves one observed
 * local-field slot.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.SongInfo;

import java.util.List;

public abstract class SongListBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ItemPlaylistDetailBindingBase titleBar;

  public final TextView titleText;

  public final LinearLayout container;

  /**
   * getSongs returns this field as it is; it stays null until a subclass assigns it.
   */
  public List<SongInfo> mSongs;

  public SongListBinding(Object _bindingComponent, View _root,
      ImageButton backButton, ItemPlaylistDetailBindingBase titleBar, TextView titleText,
      LinearLayout container) {
    super(_bindingComponent, _root, 1);
    this.backButton = backButton;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setSongs(List<SongInfo> Songs);

  public List<SongInfo> getSongs() {
    return mSongs;
  }
}
