/*
 * Holds direct references to the main screen's views, so callers reach them without lookups. These
 * are a bottom child view, a banner container, top and bottom frames, a bottom bar with
 * navigation, two fragment containers and a pager. There are no bindable variables, and the 0
 * passed to the base constructor means no fields are observed.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solsazo.tygsmusic.ui.custom.BannerAdContainer;
import com.solsazo.tygsmusic.ui.custom.BottomChildView;
import com.solsazo.tygsmusic.ui.custom.BottomNavigationView;
import com.solsazo.tygsmusic.ui.custom.NoScrollViewPager;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final BottomChildView childView;
  public final BannerAdContainer bannerContainer;
  public final FrameLayout topFrame;
  public final FrameLayout bottomFrame;
  public final LinearLayout bottomBar;
  public final BottomNavigationView bottomNavigation;
  public final FragmentContainerView firstFragmentContainer;
  public final FragmentContainerView secondFragmentContainer;
  public final NoScrollViewPager viewPager;

  public MainActivityBinding(Object _bindingComponent, View _root,
      BottomChildView childView, BannerAdContainer bannerContainer, FrameLayout topFrame,
      FrameLayout bottomFrame, LinearLayout bottomBar, BottomNavigationView bottomNavigation,
      FragmentContainerView firstFragmentContainer, FragmentContainerView secondFragmentContainer,
      NoScrollViewPager viewPager) {
    // Every view reference is final and set once here, so a binding instance always points at the
    // views it was built with.
    super(_bindingComponent, _root, 0);
    this.childView = childView;
    this.bannerContainer = bannerContainer;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.bottomBar = bottomBar;
    this.bottomNavigation = bottomNavigation;
    this.firstFragmentContainer = firstFragmentContainer;
    this.secondFragmentContainer = secondFragmentContainer;
    this.viewPager = viewPager;
  }
}
