/*
 * Abstract binding for a singer row that holds a LinearLayout container, a name TextView and a
 * mutable singer field; subclasses implement setSinger. The constructor takes the binding
 * component last.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.SingerInfo;

public abstract class SingerBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView singerName;
    public SingerInfo singer;

    public SingerBinding(View view, LinearLayout linearLayout, TextView textView, Object obj) {
        super(obj, view, 0);
        this.singerName = textView;
        this.container = linearLayout;
    }

    public abstract void setSinger(SingerInfo singerInfo);
}
