/*
 * Abstract data binding holding the mini player's views: next and previous buttons, title and
 * artist text, a progress view and a container layout. It is constructed with the binding
 * component and root and tracks no observable fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MiniPlayerBinding extends ViewDataBinding {
    public final ImageButton nextButton;

    public final ImageButton prevButton;

    public final View progressView;

    public final TextView titleText;
    public final TextView artistText;
    public final LinearLayout container;

    public MiniPlayerBinding(Object mainFragment, View root, ImageButton nextButton, ImageButton prevButton,
                                TextView titleText, TextView artistText, View progressView, LinearLayout container) {
        // A local field count of 0 means no observable fields are registered for change tracking.
        super(mainFragment, root, 0);
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.titleText = titleText;
        this.artistText = artistText;
        this.progressView = progressView;
        this.container = container;
    }

}
