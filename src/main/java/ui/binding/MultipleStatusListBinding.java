/*
 * Abstract data-binding holder for a titled list: an included BackTitleBinding, a
 * MultipleStatusView and a RecyclerView, fixed at construction, with one observed-field slot
 * declared to the base class.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class MultipleStatusListBinding extends ViewDataBinding {

  public final BackTitleBinding titleBinding;
  public final MultipleStatusView statusView;
  public final RecyclerView listView;

  public MultipleStatusListBinding(Object obj, View view, BackTitleBinding titleBinding, MultipleStatusView statusView, RecyclerView recyclerView) {
    super(obj, view, 1);
    this.titleBinding = titleBinding;
    this.statusView = statusView;
    this.listView = recyclerView;
  }
}
