/*
 * Binds a loading overlay: a FrameLayout root holding a card, a progress bar and a text. Only the
 * root is kept, as container. The card, bar and text are cast from their slots into locals and
 * then dropped, so changing them means finding them some other way. The binding has no variables,
 * and its dirty flag is raised only by invalidateAll and cleared only by executeBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoadingBinding extends BaseViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_content, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.loading_bar, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.loading_text, 3);
    }
    /**
     * Root FrameLayout from slot 0, declared here because BaseViewBinding has no view fields.
     */
    public final FrameLayout container;
    public long dirtyFlags = -1L;

    public LoadingBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private LoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // Each cast checks its slot's type at construction, so a layout change that swaps a view
        // type fails here with ClassCastException.
        CardView contentCard = (CardView) bindings[1];
        ProgressBar loadingBar = (ProgressBar) bindings[2];
        TextView loadingText = (TextView) bindings[3];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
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
