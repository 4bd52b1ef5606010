/*
 * Abstract binding that exposes one LinearLayout as actionContainer and makes subclasses accept a
 * PlaylistDetailInfo through setPlaylist. It observes no local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;

public abstract class PlaylistActionBinding extends ViewDataBinding {

    public final LinearLayout actionContainer;

    public PlaylistActionBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.actionContainer = linearLayout;
    }

    public abstract void setPlaylist(PlaylistDetailInfo playlistInfo);
}
