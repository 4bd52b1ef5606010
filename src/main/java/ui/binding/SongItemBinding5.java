/*
 * Holds a song row's artist, count, duration and title text views and its root ConstraintLayout as
 * final fields. The constructor sets them once and takes them in that same order.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SongItemBinding5 extends ViewDataBinding {
    public final TextView artistView;
    public final TextView countView;
    public final TextView durationView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    public SongItemBinding5(Object _bindingComponent, View _root,
        TextView artistView, TextView countView, TextView durationView, TextView titleView,
        ConstraintLayout rootLayout) {
        // Zero local fields: the row watches nothing observable.
        super(_bindingComponent, _root, 0);
        this.artistView = artistView;
        this.countView = countView;
        this.durationView = durationView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
