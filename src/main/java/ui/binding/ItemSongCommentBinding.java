/*
 * Binds one song comment from a single SongCommentInfo: the avatar into the cover view, the
 * content into titleView and the nickname into subTitleView. setSongCommentInfo raises bit 0x1 and
 * invalidateAll raises 0x2. executeBindings clears both under the lock and refreshes all three
 * views if either was set. The menu icon and time text are mapped by id but never bound.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongCommentInfo;

public final class ItemSongCommentBinding extends SongCommentBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These views carry no expressions, so the table places the menu icon at index 4 and the time
    // text at index 5.
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_menu, 4);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_comment_time, 5);
  }

  public ItemSongCommentBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }
  private ItemSongCommentBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, (com.google.android.material.imageview.ShapeableImageView) bindings[ 1],
    (android.widget.TextView) bindings[ 3],
    (android.widget.TextView) bindings[ 2]
    );
    this.cover.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subTitleView.setTag(null);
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
        // Reading the field once into a local keeps the whole pass on one value even if the setter
        // runs meanwhile.
        com.solsazo.tygsmusic.logic.bean.SongCommentInfo songCommentInfo = this.songCommentInfo;
        java.lang.String avatar = null;
        java.lang.String nickname = null;
        java.lang.String content = null;

        // When the info is null the three strings stay null, but the block below still runs on a
        // dirty flag, clearing the image and both texts rather than keeping old values.
        if ((dirtyFlags & 0x3L) != 0 && songCommentInfo != null) {
                    avatar = songCommentInfo.getAvatar();
                    nickname = songCommentInfo.getNickname();
                    content = songCommentInfo.getContent();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            imaging.ImageBindingAdapter.loadImage(this.cover, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, nickname);
        }
  }

  @Override
  public final void setSongCommentInfo(SongCommentInfo songCommentInfo) {
    this.songCommentInfo = songCommentInfo;
    synchronized(this) {
        // Only bit 0x1 is raised; 0x3 in executeBindings includes it, so any new value refreshes
        // all three views.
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
