/*
 * Abstract binding that only wraps an included BackTitleBinding, with one observed-field slot
 * declared to the base class.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

  public final BackTitleBinding titleBinding;

  public TitleBarBinding(Object obj, View view, BackTitleBinding titleBinding) {
    super(obj, view, 1);
    this.titleBinding = titleBinding;
  }
}
