/*
 * Holds a banner view, its indicator and a multi-state status view of one layout as final fields,
 * each assigned once in the constructor, so subclasses and callers can reach them directly.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.classic.common.MultipleStatusView;
import com.solsazo.tygsmusic.ui.custom.BannerIndicator;
import com.youth.banner.Banner;

public abstract class BannerBaseBinding extends ViewDataBinding {
  public final Banner bannerView;

  public final BannerIndicator bannerIndicator;

  public final MultipleStatusView statusView;

  public BannerBaseBinding(Object _bindingComponent, View _root,
      Banner bannerView, BannerIndicator bannerIndicator, MultipleStatusView statusView) {
    // Passes zero as the count of observable local fields, since this base tracks none.
    super(_bindingComponent, _root, 0);
    this.bannerView = bannerView;
    this.bannerIndicator = bannerIndicator;
    this.statusView = statusView;
  }
}
