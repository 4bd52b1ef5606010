/*
 * Abstract binding over a single root view, with no child view references and no observed fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

  public SimpleBinding(View view, Object obj) {
    super(obj, view, 0);
  }
}
