/*
 * Binds the user center screen, whose frame container holds two included layouts shown as child
 * bindings, along with an app bar, function items and a settings icon found by id. setUser stores
 * the user, raises bit 0x4 and requests a rebind, and executeBindings then hands the user to
 * headerBinding and runs both children's pending work. invalidateAll, hasPendingBindings and
 * executeBindings each cover both children.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.custom.UserFunctionItemView;

public final class UserFragmentBinding extends UserCenterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 14 for slots 0 to 13; both includes sit in slot 1 and fill slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    String[] includedLayouts = {"layout_user_un_login", "layout_user_logged"};
    int[] includedLayoutIds = {2,3};
    sIncludes.setIncludes(1, includedLayouts, includedLayoutIds, new int[] {R.layout.layout_user_un_login,
            R.layout.layout_user_logged});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_layout, 4);
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.fl_appbar_child, 6);
    sViewsWithIds.put(R.id.sv_content, 7);
    sViewsWithIds.put(R.id.ll_function, 8);
    sViewsWithIds.put(R.id.func_subscribe_singer, 9);
    sViewsWithIds.put(R.id.func_karaoke_save, 10);
    sViewsWithIds.put(R.id.fragment_playlist, 11);
    sViewsWithIds.put(R.id.fl_title, 12);
    sViewsWithIds.put(R.id.iv_setting, 13);
  }

  /**
   * Starts at -1 so every bit is set, and the first executeBindings passes the user along.
   */
  public long dirtyFlags = -1;

  /**
   * Slot 1, the frame that hosts both includes, is kept on this class rather than on the base.
   */
  public final FrameLayout frameContainer;

  public UserFragmentBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private UserFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The child bindings come from slots 3 and 2, and the other arguments are the views found by
    // id plus the root layout at slot 0.
    super(bindingComponent, root, (FrameLayout) bindings[6], (FrameLayout) bindings[12], (UserFunctionItemView) bindings[10], (UserFunctionItemView) bindings[9], (ImageView) bindings[13], (UserItemBinding) bindings[3], (LabelRowBinding) bindings[2], (LinearLayout) bindings[0]);
    // Views without fields are only cast
    AppBarLayout appBar = (AppBarLayout) bindings[5];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[4];
    FragmentContainerView playlistFragment = (FragmentContainerView) bindings[11];
    LinearLayout functionLayout = (LinearLayout) bindings[8];
    NestedScrollView contentScroll = (NestedScrollView) bindings[7];
    // Each included binding is linked so its rebind requests go through this binding.
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    // Assigned only after super returns, since a subclass field cannot be set before the base
    // constructor has run.
    this.frameContainer = (FrameLayout) bindings[1];
    this.frameContainer.setTag(null);
    this.actions.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and then clearing under the lock keeps a setUser made during binding from being
      // lost, because its bit waits for the next pass.
      this.dirtyFlags = 0;
    }
    com.solsazo.tygsmusic.logic.bean.UserInfo user = this.mUser;
    // 0xc covers setUser (0x4) and invalidateAll (0x8). For example, after setUser(u) the snapshot
    // is 0x4, and 0x4 & 0xc is 0x4, so u (possibly null) goes to headerBinding.
    if ((dirtyFlags & 0xcL) != 0) {
      this.headerBinding.setUser(user);
    }
    // Runs each child's pending work now, footer first, after the header has received the user.
    executeBindingsOn(this.footerBinding);
    executeBindingsOn(this.headerBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit is set, and the children are invalidated too, so one pass
      // refreshes all three.
      dirtyFlags = 0x8;
    }
    footerBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setUser(com.solsazo.tygsmusic.logic.bean.UserInfo User) {
    this.mUser = User;
    synchronized(this) {
      // ORs in the user bit, keeping any full-rebind bit that is already pending.
      dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
