/*
 * Binds a tab header inside a LinearLayout root: a back button, song and lyrics tab labels, a line
 * view and a menu button. The views are found by id and handed to the superclass. Because the
 * binding accepts no variables, its dirty flag just records a queued rebind.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hwscstudio.oldmusic.R;

public final class SongLyricsTabBinding extends MiniPlayerBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.tv_tab_song, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_tab_lyrics, 4);
        sViewsWithIds.put(R.id.iv_menu, 5);
    }

    public SongLyricsTabBinding(View root, DataBindingComponent bindingComponent) {
        // The array has six slots: the tagged root fills slot 0, and the five ids fill slots 1 to
        // 5 as mapped by sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SongLyricsTabBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: back button (1), menu (5), lyrics
        // tab (4), song tab (2), line (3), root (0).
        super(bindingComponent, root, (ImageButton) bindings[1], (ImageButton) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (View) bindings[3], (LinearLayout) bindings[0]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
