/*
 * Declares a playlist-detail row binding that has one fixed llRoot view set at construction and no
 * observable fields. Subclasses implement the abstract setter to receive the row's data.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;

public abstract class ItemPlaylistDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;

    public ItemPlaylistDetailBindingBase(Object _bindingComponent, View _root,
        LinearLayout llRoot) {
        super(_bindingComponent, _root, 0);
        this.llRoot = llRoot;
    }

    public abstract void setPlaylistDetail(@Nullable PlaylistDetailInfo playlistDetail);
}
