/*
 * Binds a playlist editing screen by looking up its views by id and handing them to the
 * superclass. The screen is a LinearLayout root holding a title bar, a name input with a clear
 * button, and cover and intro rows. The binding accepts no variables or observable fields, so the
 * dirty flag only records whether invalidateAll has queued a rebind that executeBindings has not
 * yet run.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.custom.StatusTextView;

public final class PlaylistEditBinding extends SearchBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.ib_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
        sViewsWithIds.put(R.id.et_playlist_name, 5);
        sViewsWithIds.put(R.id.iv_cancel_input, 6);
        sViewsWithIds.put(R.id.ll_playlist_cover, 7);
        sViewsWithIds.put(R.id.iv_playlist_cover, 8);
        sViewsWithIds.put(R.id.ll_playlist_intro, 9);
        sViewsWithIds.put(R.id.tv_playlist_intro, 10);
    }

    public PlaylistEditBinding(View root, DataBindingComponent bindingComponent) {
        // The array has eleven slots: slot 0 is the tagged root and slots 1 to 10 are filled from
        // sViewsWithIds. A new id therefore needs both a map entry and a larger count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private PlaylistEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // the name EditText from slot 5 comes first and the back button from slot 2 comes second.
        super(bindingComponent, root, (EditText) bindings[5], (ImageButton) bindings[2], (ImageView) bindings[6], (ImageView) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[1], (StatusTextView) bindings[4], (TextView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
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
