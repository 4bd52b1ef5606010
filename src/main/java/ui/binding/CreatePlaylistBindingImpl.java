/*
 * Binds a layout inflated with several root views. mapBindings scans all of them into a six-slot
 * array, the superclass receives the views by slot, and every root is tagged so the binding can be
 * found from any of them. It has no variables, so the dirty flag only moves between 0x1 and 0 and
 * no view content is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;

public final class CreatePlaylistBindingImpl extends CreatePlaylistBinding {

    /**
     * Slots 0 and 1, the LinearLayout and RecyclerView, are absent here because they are found by
     * binding tags, which the constructor clears afterwards.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_orientation, 2);
        sViewsWithIds.put(R.id.tv_playlist_name, 3);
        sViewsWithIds.put(R.id.tv_song_count, 4);
        sViewsWithIds.put(R.id.tv_create_playlist, 5);
    }

    public long mDirtyFlags = -1L;

    public CreatePlaylistBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, null, sViewsWithIds));
    }
    private CreatePlaylistBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is handed over as the binding root even though all roots are mapped.
        super(bindingComponent, roots[0]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                );
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        // Tagging each root, not just the first, lets a lookup from any top-level view return this
        // binding.
        for (View _v : roots) { 
            _v.setTag(R.id.dataBinding, this); 
        }
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
