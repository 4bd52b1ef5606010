/*
 * Binds a playlist page that holds two included item layouts and two PlaylistMineLayout views. The
 * static block tells mapBindings that the LinearLayout in slot 1 contains two includes, which fill
 * slots 2 and 3 with their own bindings. The constructor passes those bindings to
 * PlaylistMineBinding and registers them as children. After that, each invalidate, execute and
 * pending check covers this binding and both children.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class MinePlaylistBinding extends PlaylistMineBinding {

    /**
     * Describes the include tags inside the view at slot 1. The 6 is the binding array size and
     * must equal the size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Both includes inflate the same layout, so the two tag names are identical.
        final String[] includeLayouts = new String[2];
        includeLayouts[0] = "item_mine_playlist_no_binding";
        includeLayouts[1] = "item_mine_playlist_no_binding";
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The arrays line up by position: include 0 goes to slot 2 and include 1 to slot 3, each
        // with the same layout resource.
        includes.setIncludes(
            1,
            includeLayouts,
            new int[] {
                2,
                3
            },
            new int[] {
                R.layout.item_mine_playlist_no_binding,
                R.layout.item_mine_playlist_no_binding
            });
        viewIds = new SparseIntArray();
        // The two ids take slots 4 and 5, after the include slots, so no two views share an index.
        viewIds.put(R.id.playlist_self, 4);
        viewIds.put(R.id.playlist_save, 5);
    }

    public long dirtyFlags = -1L;

    public MinePlaylistBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private MinePlaylistBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is passed before slot 2, so the parameter order of the superclass decides which
        // included binding ends up in which field.
        super(
            bindingComponent,
            view,
            (AlbumItemBinding) bindings[3],
            (AlbumItemBinding) bindings[2],
            (com.solsazo.tygsmusic.ui.custom.PlaylistMineLayout) bindings[5],
            (com.solsazo.tygsmusic.ui.custom.PlaylistMineLayout) bindings[4]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);

        // Link the included bindings back to this one.
        final androidx.databinding.ViewDataBinding innerBinding1 = leftPanel;
        // Each included binding is registered as a child only when it is not null.
        if (innerBinding1 != null) {
            setContainedBinding(innerBinding1);
        }
        final androidx.databinding.ViewDataBinding innerBinding2 = rightPanel;
        if (innerBinding2 != null) {
            setContainedBinding(innerBinding2);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The children are refreshed right after this binding's flag is cleared, right panel first
        // and then left panel.
        executeBindingsOn(rightPanel);
        executeBindingsOn(leftPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0 ) {
                return true;
            }
        }
        // A pending change in either child makes the whole page report pending, even when this
        // binding's own flag is 0.
        if (rightPanel.hasPendingBindings()) {
            return true;
        }
        if (leftPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is ever tested, so 4 simply marks the binding as dirty.
            dirtyFlags = 4L;
        }
        // Invalidating both children first means that executeBindings finds them dirty when it
        // pushes each one through executeBindingsOn.
        rightPanel.invalidateAll();
        leftPanel.invalidateAll();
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
