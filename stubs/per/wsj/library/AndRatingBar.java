/*
 * Stand-in for the AndRatingBar library (per.wsj.library.AndRatingBar), which no registry serves.
 * Own code written from the app's calls: a star rating bar that keeps its rating, lets the user
 * change it by touch, reports it through getRating() and tells one listener about every change
 * (from touch or from setRating). Built on the platform RatingBar.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    /** Called with the new rating whenever it changes, by touch or by setRating. */
    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    public AndRatingBar(Context context) {
        super(context);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the one listener; null removes it. */
    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        if (listener == null) {
            setOnRatingBarChangeListener(null);
        } else {
            setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChanged(rating));
        }
    }
}
