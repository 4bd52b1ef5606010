/*
 * Binds a layout to typed view fields. mapBindings walks the view tree once and fills four slots:
 * the root LinearLayout, an included title binding, an EditText and a StatusTextView. The private
 * constructor passes the last three to the superclass. The layout has no variables, so binding
 * work only forwards to the included titleBar, and invalidateAll, hasPendingBindings and
 * executeBindings each cover both this object and titleBar.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solsazo.tygsmusic.ui.custom.StatusTextView;

public final  class CommentEditBinding2 extends SearchHeaderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root, index 1 is the include_common_title binding nested
        // directly under it, and 2 and 3 are the ids listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[]{"include_common_title"}, new int[]{1},
            new int[]{com.hwscstudio.oldmusic.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.et_content, 2);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.tv_commit, 3);
    }

    /**
     * Any nonzero value means a rebind is pending. The field starts with every bit set, and the
     * constructor's invalidateAll call then overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public CommentEditBinding2 (View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding tag
    private CommentEditBinding2 (View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[2]
            , (BackTitleBinding) bindings[1]
            , (StatusTextView) bindings[3]
            );
        // Registering titleBar as contained routes its requestRebind calls through this binding.
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding tag so the binding can be looked up again from its root
        // view.
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The included title keeps its own flags, so it is executed here to stay in step with this
        // pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The include is invalidated too; otherwise the next pass would skip its views.
        titleBar.invalidateAll();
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
