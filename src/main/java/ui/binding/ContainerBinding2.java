/*
 * Abstract data-binding holder exposing a container ViewGroup and a divider view, set once at
 * construction, with no observed fields.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

  public final ViewGroup container;
  public final View divider;

  public ContainerBinding2(Object obj, View view, ViewGroup viewGroup, View view2) {
    super(obj, view, 0);
    this.container = viewGroup;
    this.divider = view2;
  }
}
