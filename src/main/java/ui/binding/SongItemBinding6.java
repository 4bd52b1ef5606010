/*
 * Concrete binding for a LinearLayout row with three text views. The public constructor maps child
 * views once into a four-slot array and hands them to the superclass. It then tags the root and
 * schedules a first bind. There are no variables, so binding only clears the dirty flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class SongItemBinding6 extends FourViewBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps view ids to array slots 1 to 3; slot 0 is the one cast to the root LinearLayout.
     */
    public static final SparseIntArray TITLE_IDS = new SparseIntArray();
    static {
        TITLE_IDS.put(com.hwscstudio.oldmusic.R.id.tv_title, 1);
        TITLE_IDS.put(com.hwscstudio.oldmusic.R.id.tv_sub_title, 2);
        TITLE_IDS.put(com.hwscstudio.oldmusic.R.id.tv_play, 3);
    }
    public SongItemBinding6(View root, androidx.databinding.DataBindingComponent mainFragment) {
        // Mapping happens in a static helper because the super call must come first in the private
        // constructor.
        this(root, mainFragment, bindChildViews(mainFragment, root));
    }
    // Receives the child views mapped once by bindChildViews.
    private SongItemBinding6(View root, androidx.databinding.DataBindingComponent mainFragment, Object[] views) {
        // Slots go in reverse: tv_play (3) is the first argument and tv_title (1) the third.
        super(mainFragment, root,
                ((TextView) views[3]),
                ((TextView) views[2]),
                ((TextView) views[1]),
                ((LinearLayout) views[0]));
        ((LinearLayout)this.fourthView).setTag(null);
        // Stores this binding on the root under the dataBinding id, so the binding can later be
        // looked up from the view.
        root.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }
    private static Object[] bindChildViews(androidx.databinding.DataBindingComponent root, View view) {
        // 4 is the number of slots to fill, and null means there are no included layouts.
        return ViewDataBinding.mapBindings(root, view, 4, null, TITLE_IDS);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only clears the flag, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
}
