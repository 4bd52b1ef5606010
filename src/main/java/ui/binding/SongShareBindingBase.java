/*
 * Gives direct references to the four option texts and the root of the player's more-options
 * sheet; nothing is data-bound, so texts and click listeners are set through these fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_play_detail_menu_dialog: song intro, play on TV, sleep timer and share.
 */
public abstract class SongShareBindingBase extends ViewDataBinding {
    public final TextView tvCountdown;
    public final TextView tvPlayTv;
    public final TextView tvShare;
    public final TextView tvSongIntro;
    public final ConstraintLayout rootLayout;

    public SongShareBindingBase(Object _bindingComponent, View _root, TextView tvCountdown, TextView tvPlayTv,
            TextView tvShare, TextView tvSongIntro, ConstraintLayout rootLayout) {
        // The caller's argument order must match exactly, since all four texts share one type.
        super(_bindingComponent, _root, 0);
        this.tvCountdown = tvCountdown;
        this.tvPlayTv = tvPlayTv;
        this.tvShare = tvShare;
        this.tvSongIntro = tvSongIntro;
        this.rootLayout = rootLayout;
    }
}
