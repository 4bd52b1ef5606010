/*
 * Binds an item layout made of a content row, a title and two shadow layouts, with no variables.
 * The view-id table puts untagged views into slots so mapBindings can hand them to the shadow-item
 * base class, and the bind pass only clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;
import com.lihang.ShadowLayout;

public final class EmojiItemBinding extends ShadowItemBinding {

    /**
     * Maps view ids to slots in the binding array; the static block fills it when the class loads,
     * so it is complete before any constructor passes it to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public EmojiItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private EmojiItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots reach the base constructor in its own order, not slot order: the row at 0, then
        // sl_1 at 3, sl_2 at 4 and the title at 2.
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (ShadowLayout) bindings[3],
                (ShadowLayout) bindings[4],
                (TextView) bindings[2]);
        dirtyFlags = -1L;
        llContent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIdMap.put(R.id.iv_emoji, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.sl_1, 3);
        viewIdMap.put(R.id.sl_2, 4);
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
