/*
 * Abstract data-binding holder for a text input with an icon and a clear icon, an included
 * PlaylistPanelBinding, a MultipleStatusView and a RecyclerView, all inside a root LinearLayout. A
 * subclass constructor supplies every view, and because the references are final they stay fixed
 * for the binding's life.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;

public abstract class EditListBinding extends ViewDataBinding {

  public final EditText inputView;
  public final ImageView iconView;
  public final ImageView clearIconView;
  public final PlaylistPanelBinding titleBinding;
  public final MultipleStatusView statusView;
  public final RecyclerView listView;
  public final LinearLayout rootLayout;

  public EditListBinding(Object obj, View view, EditText editText, ImageView iconView,
                         ImageView clearIconView, PlaylistPanelBinding titleBinding, MultipleStatusView multipleStatusView, RecyclerView recyclerView,
                         LinearLayout linearLayout) {
    // The 1 is the count of locally observed fields passed to ViewDataBinding.
    super(obj, view, 1);
    this.inputView = editText;
    this.iconView = iconView;
    this.clearIconView = clearIconView;
    this.titleBinding = titleBinding;
    this.statusView = multipleStatusView;
    this.listView = recyclerView;
    this.rootLayout = linearLayout;
  }
}
