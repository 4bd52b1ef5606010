/*
 * Binds a playlist header whose save icon and label switch between two states based on the
 * playlist's favorite value. setPlaylistDetailInfo stores the info in the inherited
 * mPlaylistDetailInfo, raises bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags under the lock. When either bit is set, it picks
 * a drawable and a string from the favorite state and applies both. Slots 1 and 2, the icon and
 * label, are not in the id table; mapBindings fills them from view tags.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class PlaylistFavoriteBinding extends PlaylistDetailHeaderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_save_playlist, 3);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_play_all, 4);
    }
    /**
     * Kept as fields, unlike the play-all row, because executeBindings writes to them.
     */
    public final ImageView saveIcon;
    public final TextView saveLabel;
    public long dirtyFlags = -1L;

    public PlaylistFavoriteBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private PlaylistFavoriteBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[3]);
        LinearLayout playAll = (LinearLayout) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        this.saveIcon = (ImageView) bindings[1];
        this.saveIcon.setTag(null);
        this.saveLabel = (TextView) bindings[2];
        this.saveLabel.setTag(null);
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setPlaylistDetailInfo(PlaylistDetailInfo info) {
        this.mPlaylistDetailInfo = info;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyChange alerts registered property callbacks before the rebind is queued.
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistDetailInfo playlistDetailInfo = this.mPlaylistDetailInfo;
        String saveText = null;
        Drawable saveDrawable = null;
        // Mask 3 covers both the setter bit 0x1 and the invalidate bit 0x2, so either a new
        // playlist or invalidateAll recomputes the views.
        if ((dirtyFlags & 3L) != 0) {
            // Favorite only when isFavorite returns exactly 1. A null info yields 0, so an unset
            // playlist shows the not-saved icon and text.
            boolean favorite = ((playlistDetailInfo != null) ? playlistDetailInfo.isFavorite() : 0) == 1;
            // marks the branch taken on the local copy only
            if (favorite) {
                dirtyFlags |= 8L | 32L;
            } else {
                dirtyFlags |= 4L | 16L;
            }
            saveDrawable = AppCompatResources.getDrawable(saveIcon.getContext(), (favorite
                        ? com.hwscstudio.oldmusic.R.drawable.icon_song_list_collected : com.hwscstudio.oldmusic.R.drawable.icon_song_list_collect));
            saveText = favorite
                        ? saveLabel.getResources().getString(com.hwscstudio.oldmusic.R.string.playlist_saved) : saveLabel.getResources().getString(com.hwscstudio.oldmusic.R.string.playlist_save);
        }
        // The ORs above add only 4, 8, 16 or 32, which lie outside mask 3, so this test matches
        // the first and views are written exactly when values were computed.
        if ((dirtyFlags & 3L) != 0) {
            this.saveIcon.setImageDrawable(saveDrawable);
            TextViewBindingAdapter.setText(this.saveLabel, saveText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
