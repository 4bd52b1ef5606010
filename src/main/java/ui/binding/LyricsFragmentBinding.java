/*
 * Binds a lyrics screen: a ConstraintLayout root holding a background image, title and artist
 * texts, a scrolling lyrics text, a status view and four action rows, each with an icon and a
 * label. No variables are bound. Construction uses the view-id table to place the 19 id-bearing
 * views in slots 1 to 19 and hands them to the base class, and executeBindings only clears the
 * dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.classic.common.MultipleStatusView;
import com.hwscstudio.oldmusic.R;

public final class LyricsFragmentBinding extends LyricsBaseBinding {

    /**
     * Maps ids to slots 1 to 19 and leaves slot 0 for the tagged root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public LyricsFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // Twenty slots: the root plus one per entry in viewIdMap.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private LyricsFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the view with id iv_add_playlist sits in slot 12 and is the first argument, while the
        // placeholder view in slot 2 is the last. Changing an id entry or the base signature means
        // updating both lists together.
        super(bindingComponent, root,
                (ImageView) bindings[12],
                (ImageView) bindings[1],
                (ImageView) bindings[18],
                (ImageView) bindings[15],
                (ImageView) bindings[9],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[8],
                (MultipleStatusView) bindings[7],
                (NestedScrollView) bindings[5],
                (TextView) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[19],
                (TextView) bindings[16],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (View) bindings[2]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Filled at class load, before any constructor passes the table to mapBindings.
        viewIdMap.put(R.id.iv_bg, 1);
        viewIdMap.put(R.id.view_ytb_placeholder, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tv_artist_name, 4);
        viewIdMap.put(R.id.sv_lyrics, 5);
        viewIdMap.put(R.id.tv_lyrics, 6);
        viewIdMap.put(R.id.multiple_view, 7);
        viewIdMap.put(R.id.ll_save, 8);
        viewIdMap.put(R.id.iv_save, 9);
        viewIdMap.put(R.id.tv_save, 10);
        viewIdMap.put(R.id.ll_add_playlist, 11);
        viewIdMap.put(R.id.iv_add_playlist, 12);
        viewIdMap.put(R.id.tv_add_playlist, 13);
        viewIdMap.put(R.id.ll_karaoke, 14);
        viewIdMap.put(R.id.iv_karaoke, 15);
        viewIdMap.put(R.id.tv_karaoke, 16);
        viewIdMap.put(R.id.ll_change_bg, 17);
        viewIdMap.put(R.id.iv_change_bg, 18);
        viewIdMap.put(R.id.tv_change_bg, 19);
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
