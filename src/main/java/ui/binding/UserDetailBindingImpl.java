/*
 * Binds a SingerInfo to a user detail screen with a collapsing header and tabbed pages. setSinger
 * stores the value and sets bit 0x2. executeBindings clears the bits, passes the singer to the
 * included header binding, writes the name into the title, then runs the header's pending
 * bindings. invalidateAll and hasPendingBindings reach the header as well, so a full refresh
 * covers both bindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.SingerInfo;
import com.solsazo.tygsmusic.ui.custom.UserDetailSubscribeButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UserDetailBindingImpl extends SingerDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots: 0 to 2 are tagged views, 3 is the included header binding, and 4
        // to 11 are views found by id.
        int indexSizeSingerDetailBinding = 12;
        includedLayouts = new ViewDataBinding.IncludedLayouts(indexSizeSingerDetailBinding);
        String[] variablesheaderView = {"layout_user_detail"};
        // The include lives under the FrameLayout at slot 1, and its binding lands at slot 3,
        // which is cast below to SingerBaseBinding.
        includedLayouts.setIncludes(1
            , variablesheaderView, new int[]{3}, new int[]{R.layout.layout_user_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.dsl_tab, 7);
        sViewsWithIds.put(R.id.vp_layout, 8);
        sViewsWithIds.put(R.id.ll_title, 9);
        sViewsWithIds.put(R.id.ib_back, 10);
        sViewsWithIds.put(R.id.tv_sub_btn, 11);
    }

    public long mDirtyFlags = -1L;
    /**
     * Slot 1, kept here because no superclass field holds it; its tag is cleared like the others.
     */
    public final FrameLayout mboundView0;
    public UserDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }
    private UserDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[5]
                , (CoordinatorLayout) bindings[4]
                , (DslTabLayout) bindings[7]
                , (ImageButton) bindings[10]
                , (SingerBaseBinding) bindings[3]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[2]
                , (UserDetailSubscribeButton) bindings[11]
                , (FrameLayout) bindings[0]
                , (ViewPager) bindings[8]
                );
        // Attaches the header as a child so its rebind requests are routed through this binding.
        setContainedBinding(this.headerView);
        this.mboundView0 = (FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside the 0x6 mask, so the first pass
                // binds even with no singer set.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header keeps separate flags, so its pending work also makes this binding report
        // pending.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setSinger(SingerInfo Singer) {
        this.singer = Singer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solsazo.tygsmusic.logic.bean.SingerInfo singer = this.singer;
        java.lang.String singerName = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null singer, the header still receives null and the title is set to null.
            if (singer != null) {
                singerName = singer.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.headerView.setSingerInfo(singer);
            TextViewBindingAdapter.setText(this.titleView, singerName);
        }
        // Must follow setSingerInfo on the header so the value given above is bound in this same
        // pass.
        executeBindingsOn(headerView);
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
