/*
 * Exposes an included title binding and a status view as final fields for a layout whose
 * subclasses bind them.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;

public abstract class IncludedStatusBaseBinding extends ViewDataBinding {
  public final BackTitleBinding includedBinding;

  public final MultipleStatusView statusView;

  public IncludedStatusBaseBinding(Object _bindingComponent, View _root,
      BackTitleBinding includedBinding, MultipleStatusView statusView) {
    // The 1 reserves a single slot for an observable local field in this base binding.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.statusView = statusView;
  }
}
