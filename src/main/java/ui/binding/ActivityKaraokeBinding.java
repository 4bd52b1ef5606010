/*
 * Binds the karaoke screen's layout to typed view references. The constructor has
 * ViewDataBinding.mapBindings walk the root into an 18-slot array, using sIncludes to place five
 * included layouts and sViewsWithIds to place ten views found by id. It passes most slots to
 * KaraokeActivityBindingBase and keeps two itself. Each included binding is attached as a
 * contained binding, so invalidateAll, executeBindings and hasPendingBindings reach it as well as
 * this object. No variables or observable fields are bound, so dirtyFlags only records whether a
 * pass is due.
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

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;
import com.solsazo.tygsmusic.ui.custom.MarqueeTextView;

public final class ActivityKaraokeBinding extends KaraokeActivityBindingBase {
    /**
     * Tells mapBindings which included layouts sit under which parent slot and which slots their
     * bindings take. It is filled once in the static block and read by every construction.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 8 to 17 for views that are found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Marks whether a pass is due. It starts with every bit set, invalidateAll replaces it with 16
     * and executeBindings resets it to 0, so any nonzero value means a pass is due.
     */
    public long dirtyFlags = -1L;

    /**
     * Slot 1 is the parent slot of the animation include. This class keeps it because the base has
     * no field for it.
     */
    @NonNull
    public final FrameLayout flAnimContainer;

    /**
     * Slot 4 is the include placed inside frameTips. It is held here rather than in the base, and
     * it is attached as a contained binding only when it is non-null.
     */
    public final SimpleContainerBinding includeTips;

    static {
        String[] includes0 = { "include_karaoke_player_control", "include_karaoke_model_choose", "include_karaoke_sing" };
        int[] includeLayouts0 = { R.layout.include_karaoke_player_control, R.layout.include_karaoke_model_choose, R.layout.include_karaoke_sing };
        String[] includes1 = { "include_karaoke_anim" };
        int[] includeLayouts1 = { R.layout.include_karaoke_anim };
        String[] includes2 = { "include_karaoke_tips" };
        int[] includeLayouts2 = { R.layout.include_karaoke_tips };
        // Sized to 18, the same count mapBindings uses, so any parent slot from 0 to 17 can carry
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Parent slot 0, the outer LinearLayout, holds three includes, and their bindings land in
        // slots 3, 6 and 7 in the order of includes0.
        sIncludes.setIncludes(0, includes0, new int[] { 3, 6, 7 }, includeLayouts0);
        // Parent slot 1, flAnimContainer, holds the animation include at slot 5. On the next line,
        // parent slot 2, frameTips, holds the tips include at slot 4.
        sIncludes.setIncludes(1, includes1, new int[] { 5 }, includeLayouts1);
        sIncludes.setIncludes(2, includes2, new int[] { 4 }, includeLayouts2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_root, 8);
        sViewsWithIds.put(R.id.ib_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.iv_comment, 11);
        sViewsWithIds.put(R.id.iv_faq, 12);
        sViewsWithIds.put(R.id.fl_ytb_container, 13);
        sViewsWithIds.put(R.id.seek_audio, 14);
        sViewsWithIds.put(R.id.tv_start_time, 15);
        sViewsWithIds.put(R.id.tv_end_time, 16);
        sViewsWithIds.put(R.id.rv_record_list, 17);
    }

    public ActivityKaraokeBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // mapBindings walks root once and returns 18 slots: 0 is the outer LinearLayout, 1 and 2
        // are the two containers, 3 to 7 are include bindings and 8 to 17 are the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityKaraokeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // id-mapped view that is not kept as a field
        super(bindingComponent, root, ((FrameLayout) bindings[13]), ((ImageButton) bindings[9]), ((ImageView) bindings[11]), ((ImageView) bindings[12]), ((KaraokeWaveBinding) bindings[5]), ((ActionTextBinding) bindings[6]), ((ThreeIconBinding) bindings[3]), ((ControlBarBinding) bindings[7]), ((FrameLayout) bindings[2]), ((HorizontalRecyclerView) bindings[17]), ((SeekBar) bindings[14]), ((TextView) bindings[16]), ((TextView) bindings[15]), ((MarqueeTextView) bindings[10]));
        final KaraokeWaveBinding includeAnim = (KaraokeWaveBinding) bindings[5];
        final ActionTextBinding includeModelChoose = (ActionTextBinding) bindings[6];
        final ThreeIconBinding includePlayerControl = (ThreeIconBinding) bindings[3];
        final ControlBarBinding includeSing = (ControlBarBinding) bindings[7];
        final FrameLayout frameTips = (FrameLayout) bindings[2];
        // Reads the fields the base constructor has just set. setContainedBinding makes each
        // include route its rebind requests through this binding, and the null checks skip any
        // include that is absent from the inflated view.
        ViewDataBinding anim = this.includeAnim;
        if(anim != null) {
            setContainedBinding(anim);
        }
        ViewDataBinding modelChoose = this.includeModelChoose;
        if(modelChoose != null) {
            setContainedBinding(modelChoose);
        }
        ViewDataBinding playerControl = this.includePlayerControl;
        if(playerControl != null) {
            setContainedBinding(playerControl);
        }
        ViewDataBinding sing = this.includeSing;
        if(sing != null) {
            setContainedBinding(sing);
        }
        // Clears the tags that mapBindings used to find these views, so binding no longer uses
        // each view's plain tag.
        this.frameTips.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.flAnimContainer = (FrameLayout) bindings[1];
        this.flAnimContainer.setTag(null);
        this.includeTips = (SimpleContainerBinding) bindings[4];
        if(this.includeTips != null) {
            setContainedBinding(this.includeTips);
        }
        // Registers this object on the root so the binding can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Must run last, after every include field is assigned, because it calls invalidateAll on
        // each include and then schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the includes run, so an invalidation that
        // arrives meanwhile sets them again and is not wiped.
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Nothing of this binding's own is bound. The pass only runs each include's pending
        // bindings, player control first and sing last.
        executeBindingsOn(this.includePlayerControl);
        executeBindingsOn(this.includeTips);
        executeBindingsOn(this.includeAnim);
        executeBindingsOn(this.includeModelChoose);
        executeBindingsOn(this.includeSing);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) return true;
        }
        // Reached only when this binding is clean. Any include with work pending still makes the
        // whole binding pending, and the includes are checked in the same order executeBindings
        // runs them.
        if(this.includePlayerControl.hasPendingBindings()) return true;
        if(this.includeTips.hasPendingBindings()) return true;
        if(this.includeAnim.hasPendingBindings()) return true;
        if(this.includeModelChoose.hasPendingBindings()) return true;
        if(this.includeSing.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is a single nonzero bit, which is enough for hasPendingBindings to report true
            // until executeBindings resets it.
            dirtyFlags = 16L;
        }
        // Each include is invalidated too, so the one requestRebind below refreshes the whole
        // screen.
        this.includePlayerControl.invalidateAll();
        this.includeTips.invalidateAll();
        this.includeAnim.invalidateAll();
        this.includeModelChoose.invalidateAll();
        this.includeSing.invalidateAll();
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
