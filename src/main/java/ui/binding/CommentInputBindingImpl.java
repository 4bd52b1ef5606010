/*
 * Wraps an inflated comment input panel as a CommentInputBinding. mapBindings fills a 7-slot array
 * from sViewsWithIds, and the private constructor casts each slot to the parameter it feeds. The
 * layout binds no data, so executeBindings only clears the flag that invalidateAll sets.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lihang.ShadowLayout;

public final class CommentInputBindingImpl extends CommentInputBinding  {

    /**
     * Id-to-slot table; slot 0 is absent here and is the LinearLayout passed as sendArea.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_content, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.et_content, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.sl_send, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_send, 4);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.pb_loading, 5);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.sl_later, 6);
    }

    public CommentInputBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 7 covers slots 0 to 6, so adding a view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CommentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot numbers: input comes from slot 2 and
        // sendText from slot 4.
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[5]
            , (ShadowLayout) bindings[6]
            , (ShadowLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // the content text has no field but is still cast to check its type
        TextView contentText = (TextView) bindings[1];
        this.sendArea.setTag(null);
        // Stores this binding on the root under the dataBinding key, where later lookups find it.
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        // Runs after the field initializer, so the starting all-ones flag becomes 1 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings has run.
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
