/*
 * Base binding for a karaoke wave panel, holding a KaraokeWaveView, a title TextView and a
 * LinearLayout of controls that a subclass supplies; passing 0 to ViewDataBinding means it
 * observes no fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.KaraokeWaveView;

public abstract class KaraokeWaveBinding extends ViewDataBinding {
    public final LinearLayout controlsLayout;
    public final TextView titleView;
    public final KaraokeWaveView waveView;
    public KaraokeWaveBinding(Object _bindingComponent, View _root, KaraokeWaveView _waveView, TextView _titleView, LinearLayout _controlsLayout) {
        super(_bindingComponent, _root, 0);
        this.waveView = _waveView;
        this.titleView = _titleView;
        this.controlsLayout = _controlsLayout;
    }
}
