/*
 * Fills a singer row from a singer: the thumbnail image, the name text, and which of the subscribe
 * and subscribed views is visible. setSingerInfo stores the singer, sets dirty bit 0x1 and
 * schedules a pass, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * and updates all four views if either bit was set.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SingerInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import imaging.ImageBindingAdapter;

public final class SingerItemBindingImpl extends SingerItemBinding {
  @NonNull
  public final ShapeableImageView ivThumbnail;
  @NonNull
  public final TextView tvName;

  public long mDirtyFlags;

  public SingerItemBindingImpl(@NonNull View _root, DataBindingComponent bindingComponent) {
    // Five slots come from layout tags: root 0, thumbnail 1, name 2, subscribe 3, subscribed 4.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, null));
  }

  private SingerItemBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // The base receives tvSubscribe (slot 3), tvSubscribed (slot 4) and the root. The thumbnail
    // and name views are kept in this class instead.
    super(bindingComponent, _root
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        );
    this.mDirtyFlags = -1L;
    this.ivThumbnail = (ShapeableImageView) bindings[1];
    this.ivThumbnail.setTag(null);
    this.tvName = (TextView) bindings[2];
    this.tvName.setTag(null);
    this.tvSubscribe.setTag(null);
    this.tvSubscribed.setTag(null);
    this.rootLayout.setTag(null);
    _root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.solsazo.tygsmusic.logic.bean.SingerInfo singerInfo = mSingerInfo;
    java.lang.String singerInfoThumbnail = null;
    java.lang.String singerInfoName = null;
    // Defaults to 0, so a null singer takes the same path as a value of 0.
    int singerInfoIsSubscribe = 0;
    boolean javaLangIntegersingerInfoIsSubscribe1Root = false;
    boolean javaLangIntegersingerInfoIsSubscribe0Root = false;

    if ((dirtyFlags & 0x3L) != 0L) {
      if (singerInfo != null) {
        singerInfoThumbnail = singerInfo.getThumbnail();
        singerInfoIsSubscribe = singerInfo.isSubscribe();
        singerInfoName = singerInfo.getName();
      }
      // Example: isSubscribe 1 gives true for tvSubscribed and false for tvSubscribe, and 0 gives
      // the reverse. Any other value, such as 2, gives false for both.
      javaLangIntegersingerInfoIsSubscribe1Root = singerInfoIsSubscribe == 1;
      javaLangIntegersingerInfoIsSubscribe0Root = singerInfoIsSubscribe == 0;
    }
    if ((dirtyFlags & 0x3L) != 0L) {
      ImageBindingAdapter.loadImage(this.ivThumbnail, singerInfoThumbnail);
      TextViewBindingAdapter.setText(this.tvName, singerInfoName);
      ImageBindingAdapter.setVisible(this.tvSubscribe, javaLangIntegersingerInfoIsSubscribe0Root);
      ImageBindingAdapter.setVisible(this.tvSubscribed, javaLangIntegersingerInfoIsSubscribe1Root);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final void setSingerInfo(@Nullable SingerInfo singerInfo) {
    this.mSingerInfo = singerInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the pass is scheduled.
    notifyChange();
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are refused; use setSingerInfo.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
