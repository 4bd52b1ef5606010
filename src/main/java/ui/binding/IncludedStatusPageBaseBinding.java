/*
 * Keeps an included back-title binding and a multi-state status view as final fields for
 * subclasses of a page layout.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;

public abstract class IncludedStatusPageBaseBinding extends ViewDataBinding {
  public final BackTitleBinding includedBinding;

  public final MultipleStatusView statusView;

  public IncludedStatusPageBaseBinding(Object _bindingComponent, View _root,
      BackTitleBinding includedBinding, MultipleStatusView statusView) {
    // One slot for an observable local field is reserved by this base binding.
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.statusView = statusView;
  }
}
