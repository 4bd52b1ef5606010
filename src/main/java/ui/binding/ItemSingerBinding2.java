/*
 * Binds a singer row from one SingerInfo: the avatar image from the thumbnail, the name and intro
 * texts, and the intro view's visibility. setSingerInfo raises bit 0x1 and invalidateAll raises
 * 0x2. Either bit makes executeBindings read all three fields and refresh every bound view in one
 * pass. The subscribe button is mapped by id only and never bound.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.SingerInfo;
import com.solsazo.tygsmusic.ui.custom.UserDetailSubscribeButton;

public final class ItemSingerBinding2 extends SingerBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The subscribe button has no expression, so this entry gives it binding index 4 in the mapped
    // array.
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_sub_btn, 4);
  }

  public ItemSingerBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }
  private ItemSingerBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[ 1],
    (android.widget.TextView) bindings[ 3],
    (android.widget.TextView) bindings[ 2],
    (com.solsazo.tygsmusic.ui.custom.UserDetailSubscribeButton) bindings[ 4]
    );
    this.avatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    this.descView.setTag(null);
    root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.solsazo.tygsmusic.logic.bean.SingerInfo singerInfo = this.singerInfo;
        java.lang.String singerInfoName = null;
        java.lang.String singerInfoThumbnail = null;
        java.lang.String singerInfoIntro = null;
        // Starting at false means a null SingerInfo or a null intro keeps descView visible; only a
        // non-null "" hides it.
        boolean singerInfoIntroIsEmpty = false;

        // 0x3 combines the setter bit 0x1 and the invalidateAll bit 0x2, so either cause triggers
        // the reads.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null SingerInfo all three strings stay null, so the avatar load and both
                // setText calls below receive null and clear the previous row's values.
                if (singerInfo != null) {
                    singerInfoName = singerInfo.getName();
                    singerInfoThumbnail = singerInfo.getThumbnail();
                    singerInfoIntro = singerInfo.getIntro();
                }
                if (singerInfoIntro != null) {
                    singerInfoIntroIsEmpty = singerInfoIntro.isEmpty();
                }
        }
        // The same mask is tested again, so the field reads above and the view writes here always
        // happen together.
        if ((dirtyFlags & 0x3L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.avatar, singerInfoThumbnail);
            // the intro view is hidden only for an empty intro
            imaging.ImageBindingAdapter.setVisible(this.descView, !singerInfoIntroIsEmpty);
            // nameView holds the name and descView holds the intro, matching the visibility toggle
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, singerInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, singerInfoIntro);
        }
  }

  @Override
  public final void setSingerInfo(SingerInfo singerInfo) {
    this.singerInfo = singerInfo;
    synchronized(this) {
        // The only variable raises 0x1, which executeBindings handles exactly like a full rebind.
        mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
