/*
 * Abstract holder exposing two FrameLayouts, two UserFunctionItemViews, an avatar ImageView, a
 * LinearLayout and two nested bindings (UserItemBinding and LabelRowBinding), plus a UserInfo
 * variable set through setUser.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.UserInfo;
import com.solsazo.tygsmusic.ui.custom.UserFunctionItemView;

public abstract class UserCenterBinding extends ViewDataBinding {
  public final FrameLayout topContainer;

  public final FrameLayout bottomContainer;

  public final UserFunctionItemView firstItem;

  public final UserFunctionItemView secondItem;

  public final ImageView avatar;

  public final UserItemBinding headerBinding;

  public final LabelRowBinding footerBinding;

  public final LinearLayout actions;

  /**
   * Read and written directly, with no getter; it stays null until a subclass assigns it.
   */
  public UserInfo mUser;

  public UserCenterBinding(Object _bindingComponent, View _root,
      FrameLayout topContainer, FrameLayout bottomContainer, UserFunctionItemView firstItem,
      UserFunctionItemView secondItem, ImageView avatar, UserItemBinding headerBinding,
      LabelRowBinding footerBinding, LinearLayout actions) {
    // The 2 reserves two observed local-field slots for subclasses.
    super(_bindingComponent, _root, 2);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.avatar = avatar;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.actions = actions;
  }

  public abstract void setUser(UserInfo User);
}
