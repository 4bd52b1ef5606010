/*
 * Abstract binding holding two FrameLayout containers and an included title binding as mTl. The
 * constructor passes 1 as the observed local field count and stores its arguments in positional
 * order.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebVideoBinding extends ViewDataBinding {

    public final FrameLayout flWebContainer;
    public final FrameLayout flYtbContainer;
    public final BackTitleBinding mTl;

    public WebVideoBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2,
            BackTitleBinding backTitleBinding) {
        super(obj, view, 1);
        this.flWebContainer = frameLayout;
        this.flYtbContainer = frameLayout2;
        this.mTl = backTitleBinding;
    }
}
