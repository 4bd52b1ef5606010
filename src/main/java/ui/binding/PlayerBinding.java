/*
 * Holds typed references to a full player screen. These are the favorite, play, last, mode, next
 * and playlist icons, the LinearLayout containers around four of them, a SeekBar, and the current
 * and total time labels. The constructor takes the views grouped by widget type and stores each in
 * a final field. Callers must therefore follow the parameter list, not the field list.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerBinding extends ViewDataBinding {
    public final TextView currentTime;
    public final ImageView favorite;
    public final ImageView play;
    public final LinearLayout playContainer;
    public final ImageView playLast;
    public final LinearLayout playLastContainer;
    public final ImageView playMode;
    public final LinearLayout playModeContainer;
    public final ImageView playNext;
    public final LinearLayout playNextContainer;
    public final ImageView playlist;
    public final SeekBar progress;
    public final TextView totalTime;

    public PlayerBinding(Object _bindingComponent, View _root,
        ImageView favorite, ImageView play, ImageView playLast, ImageView playMode,
        ImageView playNext, ImageView playlist, LinearLayout playContainer,
        LinearLayout playLastContainer, LinearLayout playModeContainer,
        LinearLayout playNextContainer, SeekBar progress, TextView currentTime,
        TextView totalTime) {
        // Zero local fields: nothing observable is watched.
        super(_bindingComponent, _root, 0);
        this.currentTime = currentTime;
        this.favorite = favorite;
        this.play = play;
        this.playContainer = playContainer;
        this.playLast = playLast;
        this.playLastContainer = playLastContainer;
        this.playMode = playMode;
        this.playModeContainer = playModeContainer;
        this.playNext = playNext;
        this.playNextContainer = playNextContainer;
        this.playlist = playlist;
        this.progress = progress;
        this.totalTime = totalTime;
    }
}
