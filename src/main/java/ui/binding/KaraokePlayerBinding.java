/*
 * Binds a karaoke player screen whose LinearLayout root nests five included layouts (player
 * control, model choose, sing, anim and tips) and which has no variables of its own. The public
 * constructor maps the view tree into 18 slots. The private one hands the views to the base class,
 * adopts each include it finds as a child and registers itself on the root. invalidateAll,
 * executeBindings and hasPendingBindings each reach all five includes, so work on this binding
 * covers the whole tree.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;
import com.solsazo.tygsmusic.ui.custom.MarqueeTextView;

public final class KaraokePlayerBinding extends KaraokeActivityBindingBase {
    /**
     * 18 slots are needed: indices up to 17 are used, so the count must stay above the highest
     * index.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray viewIdIndex;
    /**
     * Tips include from slot 4; the other four includes are inherited fields.
     */
    public final SimpleContainerBinding includeTips;
    public final FrameLayout playerContainer;
    public long dirtyFlags;

    static {
        // Includes under slot 0 land in slots 3, 6 and 7; the name, slot and layout arrays line up
        // by position and must stay the same length.
        includedLayouts.setIncludes(0, new String[]{"include_karaoke_player_control", "include_karaoke_model_choose", "include_karaoke_sing"}, new int[]{3, 6, 7}, new int[]{com.hwscstudio.oldmusic.R.layout.include_karaoke_player_control, com.hwscstudio.oldmusic.R.layout.include_karaoke_model_choose, com.hwscstudio.oldmusic.R.layout.include_karaoke_sing});
        // Slot 1, later playerContainer, holds the anim include in slot 5.
        includedLayouts.setIncludes(1, new String[]{"include_karaoke_anim"}, new int[]{5}, new int[]{com.hwscstudio.oldmusic.R.layout.include_karaoke_anim});
        // The FrameLayout in slot 2 holds the tips include in slot 4.
        includedLayouts.setIncludes(2, new String[]{"include_karaoke_tips"}, new int[]{4}, new int[]{com.hwscstudio.oldmusic.R.layout.include_karaoke_tips});
        viewIdIndex = new SparseIntArray();
        // Views found by id fill slots 8 to 17.
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.view_root, 8);
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.ib_back, 9);
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.tv_title, 10);
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.iv_comment, 11);
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.iv_faq, 12);
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.fl_ytb_container, 13);
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.seek_audio, 14);
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.tv_start_time, 15);
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.tv_end_time, 16);
        viewIdIndex.put(com.hwscstudio.oldmusic.R.id.rv_record_list, 17);
    }

    public KaraokePlayerBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includedLayouts, viewIdIndex));
    }

    private KaraokePlayerBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // A slot whose view has another type throws ClassCastException here; a view missing from
        // the tree arrives as null.
        super(bindingComponent, view, ((FrameLayout) os[13]), ((ImageButton) os[9]), ((ImageView) os[11]), ((ImageView) os[12]), ((KaraokeWaveBinding) os[5]), ((ActionTextBinding) os[6]),
                ((ThreeIconBinding) os[3]), ((ControlBarBinding) os[7]), ((FrameLayout) os[2]), ((HorizontalRecyclerView) os[17]), ((SeekBar) os[14]), ((TextView) os[16]), ((TextView) os[15]), ((MarqueeTextView) os[10]));
        this.dirtyFlags = -1;

        ViewDataBinding animInclude = this.includeAnim;
        // Adopting an include makes this binding its container, so the include's rebind requests
        // go through this one.
        if (animInclude != null) {
            setContainedBinding(animInclude);
        }
        ViewDataBinding modelChooseInclude = this.includeModelChoose;
        if (modelChooseInclude != null) {
            setContainedBinding(modelChooseInclude);
        }
        ViewDataBinding playerControlInclude = this.includePlayerControl;
        if (playerControlInclude != null) {
            setContainedBinding(playerControlInclude);
        }
        ViewDataBinding singInclude = this.includeSing;
        if (singInclude != null) {
            setContainedBinding(singInclude);
        }
        this.frameYoutube.setTag(null);
        ((LinearLayout) os[0]).setTag(null);
        this.playerContainer = (FrameLayout) os[1];
        this.playerContainer.setTag(null);
        this.includeTips = (SimpleContainerBinding) os[4];
        SimpleContainerBinding containerBinding = this.includeTips;
        if (containerBinding != null) {
            setContainedBinding(containerBinding);
        }
        view.setTag(com.hwscstudio.oldmusic.R.id.dataBinding, this);
        // Must stay last: invalidateAll calls into every include, so all of them must be assigned
        // first.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags clear before the includes run, so a change during the pass sets a new bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.includePlayerControl);
        executeBindingsOn(this.includeTips);
        executeBindingsOn(this.includeAnim);
        executeBindingsOn(this.includeModelChoose);
        executeBindingsOn(this.includeSing);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // True if any include has pending work; the chain stops at the first one that does.
        return this.includePlayerControl.hasPendingBindings() ||
                this.includeTips.hasPendingBindings() ||
                this.includeAnim.hasPendingBindings() ||
                this.includeModelChoose.hasPendingBindings() ||
                this.includeSing.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with 16 alone.
            this.dirtyFlags = 16L;
        }
        this.includePlayerControl.invalidateAll();
        this.includeTips.invalidateAll();
        this.includeAnim.invalidateAll();
        this.includeModelChoose.invalidateAll();
        this.includeSing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
