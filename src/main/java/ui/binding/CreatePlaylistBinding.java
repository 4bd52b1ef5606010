/*
 * Holds the six views of the playlist-creation layout as final fields for subclasses and callers.
 * It declares no variables, so zero observable fields are passed to ViewDataBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreatePlaylistBinding extends ViewDataBinding {

    public final ImageView orientationIcon;

    public final LinearLayout rootLayout;

    public final RecyclerView listView;

    public final TextView playlistNameView;

    public final TextView songCountView;

    public final TextView createButton;

    /**
     * Parameter order differs from field order: the fourth TextView argument becomes createButton,
     * not playlistNameView. Subclasses must pass views in this signature's order.
     */
    public CreatePlaylistBinding(Object _bindingComponent, View _root
        , ImageView orientation, LinearLayout root, RecyclerView list, TextView createPlaylist, TextView playlistName, TextView songCount) {
        super(_bindingComponent, _root, 0);
        this.orientationIcon = orientation;
        this.rootLayout = root;
        this.listView = list;
        this.playlistNameView = playlistName;
        this.songCountView = songCount;
        this.createButton = createPlaylist;
    }

}
