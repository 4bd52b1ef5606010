/*
 * Abstract holder for a frame layout, a linear layout and an included title binding, each handed
 * over already mapped by a subclass constructor.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
  // items
  public final FrameLayout frameLayout;
  public final BackTitleBinding includedTitle;
  public final LinearLayout llFrame;

  public FrameBaseBinding(Object _bindingComponent, View _root, FrameLayout frameLayout,
      BackTitleBinding includedTitle, LinearLayout llFrame) {
    // The trailing 1 is the local field count given to ViewDataBinding: one observable slot.
    super(_bindingComponent, _root, 1);
    this.frameLayout = frameLayout;
    this.includedTitle = includedTitle;
    this.llFrame = llFrame;
  }
}
