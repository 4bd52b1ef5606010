/*
 * Declares a singer row's subscribe and subscribed text views, its root layout and a singer
 * variable. A subclass passes in the views and implements the setter.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.SingerInfo;

public abstract class SingerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSubscribed;

  /**
   * Holds the singer last given to the setter; it is null until then.
   */
  public SingerInfo mSingerInfo;

  @NonNull
  public final LinearLayout rootLayout;

  public SingerItemBinding(Object _bindingComponent, View _root,
      TextView tvSubscribe, TextView tvSubscribed, LinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.tvSubscribe = tvSubscribe;
    this.tvSubscribed = tvSubscribed;
    this.rootLayout = rootLayout;
  }

  public abstract void setSingerInfo(@Nullable SingerInfo singerInfo);
}
