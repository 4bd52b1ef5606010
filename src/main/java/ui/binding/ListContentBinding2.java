/*
 * Abstract holder exposing a MultipleStatusView and a RecyclerView to the subclass that binds the
 * layout; the zero passed to super means there are no observed local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class ListContentBinding2 extends ViewDataBinding {
  public final MultipleStatusView statusView;

  public final RecyclerView listView;

  public ListContentBinding2(Object _bindingComponent, View _root,
      MultipleStatusView statusView, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.statusView = statusView;
    this.listView = listView;
  }
}
