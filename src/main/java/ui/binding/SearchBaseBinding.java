/*
 * Carries the views of a search screen as final fields, all set once in the constructor: the input
 * box with its clear button, search and close icons, layouts for history and results, a status
 * text view and a cancel text.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.StatusTextView;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final ImageButton clearButton;

  public final ImageView searchIcon;

  public final ImageView closeIcon;

  public final LinearLayout historyLayout;

  public final LinearLayout resultLayout;

  public final StatusTextView statusText;

  public final TextView cancelText;

  public SearchBaseBinding(Object _bindingComponent, View _root,
      EditText searchInput, ImageButton clearButton, ImageView searchIcon, ImageView closeIcon,
      LinearLayout historyLayout, LinearLayout resultLayout, StatusTextView statusText,
      TextView cancelText) {
    // Zero means this base tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.closeIcon = closeIcon;
    this.historyLayout = historyLayout;
    this.resultLayout = resultLayout;
    this.statusText = statusText;
    this.cancelText = cancelText;
  }
}
