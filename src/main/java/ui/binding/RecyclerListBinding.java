/*
 * Holds the single RecyclerView of a list layout. A subclass passes it in, and no variable or
 * observed field is declared.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  public RecyclerListBinding(Object _bindingComponent, View _root,
      RecyclerView rvList) {
    super(_bindingComponent, _root, 0);
    this.rvList = rvList;
  }
}
