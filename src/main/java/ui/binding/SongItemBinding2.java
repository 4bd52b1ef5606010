/*
 * Abstract binding for a song row. It holds the cover, title, duration and container views plus
 * the bound SongInfo, and leaves setSong to subclasses.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solsazo.tygsmusic.logic.bean.SongInfo;

public abstract class SongItemBinding2 extends ViewDataBinding {

    public final ShapeableImageView coverView;

    public final TextView titleView;

    public final TextView durationView;

    public final ConstraintLayout containerLayout;

    public SongInfo mSong;

    /**
     * Unlike the other bindings here, the root comes first and the binding component last, so
     * subclasses must follow this order.
     */
    public SongItemBinding2(View _root
        , TextView title, TextView duration, ConstraintLayout container, ShapeableImageView cover, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.coverView = cover;
        this.titleView = title;
        this.durationView = duration;
        this.containerLayout = container;
    }

    public abstract void setSong(SongInfo song);
}
