/*
 * Binds a LinearLayout row holding two LinearLayout actions, with the first exposed as
 * actionContainer. The constructor maps three slots by id, passes slot 1 up, and casts slot 2 into
 * a local that it then drops. setPlaylist meets the abstract parent's contract but stores and
 * binds nothing, so executeBindings has no views to update and only clears the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;

public final class PlaylistAddBinding extends PlaylistActionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_add_song, 1);
        sViewsWithIds.put(com.hwscstudio.oldmusic.R.id.ll_play_all, 2);
    }
    /**
     * Starts at -1; invalidateAll later resets it to bit 0x2 alone.
     */
    public long dirtyFlags = -1L;

    public PlaylistAddBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private PlaylistAddBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (LinearLayout) bindings[1]);
        LinearLayout playAll = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the invalidation flag; any non-zero value makes hasPendingBindings
                // return true.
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
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void setPlaylist(PlaylistDetailInfo playlistInfo) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
