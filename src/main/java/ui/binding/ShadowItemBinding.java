/*
 * Base binding for a row made of a LinearLayout, two shadow layouts and a title text, kept as
 * final fields; it tracks no observable data, as the 0 passed to the base shows.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class ShadowItemBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final ShadowLayout sl1;
    public final ShadowLayout sl2;
    public final TextView tvTitle;

    public ShadowItemBinding(Object obj, View view, LinearLayout linearLayout, ShadowLayout shadowLayout, ShadowLayout shadowLayout2, TextView textView) {
        super(obj, view, 0);
        this.llContent = linearLayout;
        this.sl1 = shadowLayout;
        this.sl2 = shadowLayout2;
        this.tvTitle = textView;
    }
}
