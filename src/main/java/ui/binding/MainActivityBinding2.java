/*
 * Binds the main activity layout, which has no variables. mapBindings finds thirteen views by id,
 * and the private constructor passes nine of them to MainActivityBinding as typed fields. The
 * remaining methods only manage the dirty flag: invalidateAll sets it to 1 and schedules a rebind,
 * executeBindings resets it to 0 without touching any view, and hasPendingBindings reports whether
 * it is nonzero.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class MainActivityBinding2 extends MainActivityBinding {

    /**
     * Keys are view ids and values are array slots. If two ids shared an index, mapBindings would
     * store only one of those views, so each index must be unique and below 14.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces this with 1 before
     * anything reads it.
     */
    public long dirtyFlags = -1L;

    public MainActivityBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIds));
    }

    private MainActivityBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The size 14 is root 0 plus ids 1 to 13. It must exceed the largest viewIds index.
        // These four bottom children are mapped but not kept, so only bc_4, at slot 10, becomes a
        // field.
        // The superclass takes the bindings slots in the order 10, 1, 5, 13, 6, 7, 3, 4, 2, not in
        // index order.
        super(
            bindingComponent, 
            view, 
            (com.solsazo.tygsmusic.ui.custom.BottomChildView) bindings[10], 
            (com.solsazo.tygsmusic.ui.custom.BannerAdContainer) bindings[1], 
            (android.widget.FrameLayout) bindings[5], 
            (android.widget.FrameLayout) bindings[13], 
            (android.widget.LinearLayout) bindings[6], 
            (com.solsazo.tygsmusic.ui.custom.BottomNavigationView) bindings[7], 
            (androidx.fragment.app.FragmentContainerView) bindings[3], 
            (androidx.fragment.app.FragmentContainerView) bindings[4], 
            (com.solsazo.tygsmusic.ui.custom.NoScrollViewPager) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup from the view return it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only value written here.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole job, since no expressions are bound.
            dirtyFlags = 0;
        }
    }

    static {
        viewIds.put(R.id.fl_ad_container, 1);
        viewIds.put(R.id.vp_main, 2);
        viewIds.put(R.id.nav_main_fragment, 3);
        viewIds.put(R.id.play_detail_fragment, 4);
        viewIds.put(R.id.fl_nav_container, 5);
        viewIds.put(R.id.ll_nav_container, 6);
        viewIds.put(R.id.nav_layout, 7);
        viewIds.put(R.id.bc_1, 8);
        viewIds.put(R.id.bc_6, 9);
        viewIds.put(R.id.bc_4, 10);
        viewIds.put(R.id.bc_3, 11);
        viewIds.put(R.id.bc_5, 12);
        viewIds.put(R.id.fl_ytb_pip_container, 13);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }
}
