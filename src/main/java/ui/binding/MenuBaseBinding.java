package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a menu screen with an included title; views are fixed at construction.
 */
public abstract class MenuBaseBinding extends ViewDataBinding {
  // items
  public final LinearLayout ll1;
  public final LinearLayout ll2;
  public final LinearLayout ll3;
  public final LinearLayout ll4;
  public final BackTitleBinding includedTitle;
  public final LinearLayout llAddToPlaylist;
  public final LinearLayout llStartRadio;
  public final LinearLayout llViewMv;
  public final TextView tv1;
  public final TextView tv2;
  public final TextView tv3;

  public MenuBaseBinding(Object _bindingComponent, View _root, LinearLayout ll1,
      LinearLayout ll2, LinearLayout ll3, LinearLayout ll4, BackTitleBinding includedTitle,
      LinearLayout llAddToPlaylist, LinearLayout llStartRadio, LinearLayout llViewMv, TextView tv1,
      TextView tv2, TextView tv3) {
    // One local field id reserved; fields are final and set once from the mapped views.
    super(_bindingComponent, _root, 1);
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.includedTitle = includedTitle;
    this.llAddToPlaylist = llAddToPlaylist;
    this.llStartRadio = llStartRadio;
    this.llViewMv = llViewMv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }
}
