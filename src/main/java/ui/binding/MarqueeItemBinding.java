/*
 * Base binding for a row holding an icon, a title, a scrolling content text and a divider view
 * inside a ConstraintLayout; it only keeps these views as final fields for subclasses and callers.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.MarqueeTextView;

public abstract class MarqueeItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final MarqueeTextView tvContent;
    public final TextView tvTitle;
    public final View vLine;
    public final ConstraintLayout wlContainer;

    public MarqueeItemBinding(Object obj, View view, ImageView imageView, TextView textView, MarqueeTextView marqueeTextView, View view2, ConstraintLayout constraintLayout) {
        // The 0 tells the base class there are no observable local fields.
        super(obj, view, 0);
        this.ivIcon = imageView;
        this.tvTitle = textView;
        // The constructor takes the title before the marquee text, which is the reverse of the
        // field order.
        this.tvContent = marqueeTextView;
        this.vLine = view2;
        this.wlContainer = constraintLayout;
    }
}
