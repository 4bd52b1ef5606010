/*
 * Holds typed references to an intro editor's text field, title bar and done view, which is a
 * StatusTextView. A subclass passes them in, and no data variable is declared.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.StatusTextView;

public abstract class IntroEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIntro;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final StatusTextView tvDone;

  public IntroEditBinding(Object _bindingComponent, View _root,
      EditText etIntro, LinearLayout llTitle, StatusTextView tvDone) {
    super(_bindingComponent, _root, 0);
    this.etIntro = etIntro;
    this.llTitle = llTitle;
    this.tvDone = tvDone;
  }
}
