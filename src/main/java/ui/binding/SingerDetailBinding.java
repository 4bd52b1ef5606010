/*
 * Base binding for a singer detail screen with an app bar, a toolbar row, a tab layout, a
 * ViewPager and an included SingerBaseBinding header. Subclasses bind one variable, the singer,
 * through setSinger. They must supply every view in the constructor's fixed order.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solsazo.tygsmusic.logic.bean.SingerInfo;
import com.solsazo.tygsmusic.ui.custom.UserDetailSubscribeButton;

public abstract class SingerDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageButton backButton;
    public final FrameLayout contentContainer;
    public final CoordinatorLayout coordinator;
    public final SingerBaseBinding headerView;
    public final ViewPager pager;
    public final UserDetailSubscribeButton subscribeButton;
    public final DslTabLayout tabLayout;
    public final TextView titleView;
    public final LinearLayout toolbarLayout;

    public SingerInfo singer;

    public SingerDetailBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, DslTabLayout dslTabLayout, ImageButton imageButton1, SingerBaseBinding singerHeadInclude, LinearLayout linearLayout, TextView text1, UserDetailSubscribeButton userDetailSubscribeButton, FrameLayout frameLayout, ViewPager viewPager) {
        // The 1 reserves one local observed-field slot in ViewDataBinding, whereas the layout
        // classes here that have no variables pass 0.
        super(_bindingComponent, _root, 1);
        // The parameter names use generic numbering: imageButton1 becomes backButton, text1
        // becomes titleView and frameLayout becomes contentContainer.
        this.appBar = appBarLayout;
        this.coordinator = coordinatorLayout;
        this.tabLayout = dslTabLayout;
        this.backButton = imageButton1;
        this.headerView = singerHeadInclude;
        this.toolbarLayout = linearLayout;
        this.titleView = text1;
        this.subscribeButton = userDetailSubscribeButton;
        this.contentContainer = frameLayout;
        this.pager = viewPager;
    }

    public abstract void setSinger(SingerInfo singer);
}
