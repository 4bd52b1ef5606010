/*
 * Holds the views of a play-detail screen: two frame-layout containers, a NoScrollViewPager, and
 * the bindings of two included layouts. The concrete subclass supplies all five after mapping the
 * view tree and drives the included bindings through their own invalidate and execute calls.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.NoScrollViewPager;

public abstract class PlayDetailBinding extends ViewDataBinding {

    /**
     * Layout fields
     */
    public final FrameLayout ytbContainer;

    public final MarqueeItemBinding detailTitleLayout;

    public final MiniPlayerBinding bottomBarLayout;

    public final FrameLayout adContainer;

    public final NoScrollViewPager viewPager;

    /**
     * Constructor
     */
    public PlayDetailBinding(Object bindingComponent, View root,
                             FrameLayout ytbContainer,
                             MarqueeItemBinding detailTitleLayout,
                             MiniPlayerBinding bottomBarLayout,
                             FrameLayout adContainer,
                             NoScrollViewPager viewPager) {
        // The local field count of 2 equals the number of included-layout binding fields.
        super(bindingComponent, root, 2);
        this.ytbContainer = ytbContainer;
        this.detailTitleLayout = detailTitleLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.adContainer = adContainer;
        this.viewPager = viewPager;
    }

}
