/*
 * Binds a LinearLayout root holding the tv_song_count TextView at slot 1 and the iv_play_all
 * ImageView at slot 2. Nothing is bound from data. The constructor maps both views and hands them
 * to the superclass, tags the root with this binding and requests a pass that only resets
 * dirtyFlags.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class PlayAllBinding extends ImageTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_song_count, 1);
        VIEWS_WITH_IDS.put(R.id.iv_play_all, 2);
    }

    /**
     * -1 keeps the binding pending until the first pass clears it.
     */
    public long dirtyFlags = -1;
    public PlayAllBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
                        VIEWS_WITH_IDS));
    }
    /**
     * The superclass order is image then text, so views[2] precedes views[1]; keep the casts in
     * step with VIEWS_WITH_IDS.
     */
    private PlayAllBinding(View root, DataBindingComponent bindingComponent,
            Object[] views) { super(bindingComponent, root
            , (ImageView) views[2], (TextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
