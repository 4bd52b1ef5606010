/*
 * Abstract base for a singer view: avatar, name and description views and a
 * UserDetailSubscribeButton, plus a SingerInfo variable that a subclass stores and binds through
 * setSingerInfo.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.SingerInfo;
import com.solsazo.tygsmusic.ui.custom.UserDetailSubscribeButton;

public abstract class SingerBaseBinding extends ViewDataBinding {
  // items
  public final ImageView avatar;
  public final TextView nameView;
  public final TextView descView;
  public final UserDetailSubscribeButton subscribeButton;

  // variables
  public SingerInfo singerInfo;

  public SingerBaseBinding(Object _bindingComponent, View _root, ImageView avatar,
      TextView nameView, TextView descView, UserDetailSubscribeButton subscribeButton) {
    // Zero local fields.
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.nameView = nameView;
    this.descView = descView;
    this.subscribeButton = subscribeButton;
  }

  public abstract void setSingerInfo(SingerInfo singerInfo);
}
