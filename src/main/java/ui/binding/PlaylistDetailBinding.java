/*
 * Holds typed references to a playlist detail screen's back button, title bar, song list and
 * tvClean text view. A subclass passes them in. No data variable is declared, and the 0 given to
 * the base constructor means no fields are observed.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlaylistDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClean;

  public PlaylistDetailBinding(Object _bindingComponent, View _root,
      ImageButton ibBack, LinearLayout llTitle, RecyclerView rvList, TextView tvClean) {
    super(_bindingComponent, _root, 0);
    this.ibBack = ibBack;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.tvClean = tvClean;
  }
}
