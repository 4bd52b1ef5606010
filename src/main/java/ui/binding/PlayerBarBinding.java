/*
 * Abstract holder for a layout that nests three bindings (TitleRowBinding, MarqueeItemBinding2 and
 * PlayerBinding) next to a LinearLayout and a plain divider View.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBarBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TitleRowBinding header;

  public final MarqueeItemBinding2 titleBinding;

  public final PlayerBinding controls;

  public final View divider;

  /**
   * Parameter order differs from field order, so subclasses must pass controls first and divider
   * last. The 3 reserves three observed local-field slots.
   */
  public PlayerBarBinding(Object _bindingComponent, View _root,
      PlayerBinding controls, TitleRowBinding header, LinearLayout container,
      MarqueeItemBinding2 titleBinding, View divider) {
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.header = header;
    this.titleBinding = titleBinding;
    this.controls = controls;
    this.divider = divider;
  }
}
