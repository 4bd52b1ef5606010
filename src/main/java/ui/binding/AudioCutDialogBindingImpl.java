/*
 * Locates the audio cut dialog's nine views by resource id and hands them to the base class in
 * that class's parameter order. It also tracks a dirty flag for the binding framework. Nothing is
 * bound to data, so a binding pass only marks the flag clean, and hasPendingBindings reports
 * whether a pass is still owed.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class AudioCutDialogBindingImpl extends AudioCutDialogBinding {
  /**
   * Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so ten slots
   * hold the root plus these nine views.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_cancel, 1);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_title, 2);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_delete, 3);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.seek_audio, 4);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_start_time, 5);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_end_time, 6);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play_last, 7);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play, 8);
    sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.iv_play_next, 9);
  }

  public long mDirtyFlags;

  public AudioCutDialogBindingImpl(@NonNull View _root, DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 10, null, sViewsWithIds));
  }

  private AudioCutDialogBindingImpl(DataBindingComponent bindingComponent, View _root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: ivPlay takes slot 8 because
    // iv_play maps to 8, and tvCancel takes slot 1.
    super(bindingComponent, _root
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (SeekBar) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
    // Overwrites the -1 set above with 1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
