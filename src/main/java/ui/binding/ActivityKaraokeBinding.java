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
import androidx.databinding.b_2;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;
import com.solsazo.tygsmusic.ui.custom.MarqueeTextView;

public final class ActivityKaraokeBinding extends KaraokeActivityBindingBase {
    public static final ViewDataBinding.c_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout flAnimContainer;

    public final SimpleContainerBinding includeTips;

    static {
        // Included layouts in the root container, slot 0; each gets its own binding at the slots
        // listed below.
        String[] includes0 = { "include_karaoke_player_control", "include_karaoke_model_choose", "include_karaoke_sing" };
        int[] includeLayouts0 = { R.layout.include_karaoke_player_control, R.layout.include_karaoke_model_choose, R.layout.include_karaoke_sing };
        String[] includes1 = { "include_karaoke_anim" };
        int[] includeLayouts1 = { R.layout.include_karaoke_anim };
        String[] includes2 = { "include_karaoke_tips" };
        int[] includeLayouts2 = { R.layout.include_karaoke_tips };
        // 18 slots in all: 0 to 7 for the containers and includes, 8 to 17 for the id-mapped
        // views.
        sIncludes = new ViewDataBinding.c_2(18);
        // The root holds player control, model choose and sing at slots 3, 6 and 7.
        sIncludes.a(0, new int[] { 3, 6, 7 }, includeLayouts0, includes0);
        // Slot 1, the anim container, holds the anim include at slot 5.
        sIncludes.a(1, new int[] { 5 }, includeLayouts1, includes1);
        // Slot 2, the tips frame, holds the tips include at slot 4.
        sIncludes.a(2, new int[] { 4 }, includeLayouts2, includes2);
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

    public ActivityKaraokeBinding(@NonNull View root, @NonNull b_2 bindingComponent) {
        Object[] bindings = ViewDataBinding.U0(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        FrameLayout frameYoutube = (FrameLayout) bindings[13];
        ImageButton buttonBack = (ImageButton) bindings[9];
        ImageView imageComment = (ImageView) bindings[11];
        ImageView imageFaq = (ImageView) bindings[12];
        KaraokeWaveBinding includeAnim = (KaraokeWaveBinding) bindings[5];
        ActionTextBinding includeModelChoose = (ActionTextBinding) bindings[6];
        ThreeIconBinding includePlayerControl = (ThreeIconBinding) bindings[3];
        ControlBarBinding includeSing = (ControlBarBinding) bindings[7];
        FrameLayout frameTips = (FrameLayout) bindings[2];
        HorizontalRecyclerView recordList = (HorizontalRecyclerView) bindings[17];
        SeekBar seekAudio = (SeekBar) bindings[14];
        TextView tvEndTime = (TextView) bindings[16];
        TextView tvStartTime = (TextView) bindings[15];
        MarqueeTextView tvTitle = (MarqueeTextView) bindings[10];
        // id-mapped view that is not kept as a field
        LinearLayout viewRoot = (LinearLayout) bindings[8];
        super(bindingComponent, root, frameYoutube, buttonBack, imageComment, imageFaq, includeAnim, includeModelChoose, includePlayerControl, includeSing, frameTips, recordList, seekAudio, tvEndTime, tvStartTime, tvTitle);
        // Each include gets this binding as its parent, so its changes go to this screen's rebind.
        ViewDataBinding anim = this.includeAnim;
        if(anim != null) {
            anim.b0 = this;
        }
        ViewDataBinding modelChoose = this.includeModelChoose;
        if(modelChoose != null) {
            modelChoose.b0 = this;
        }
        ViewDataBinding playerControl = this.includePlayerControl;
        if(playerControl != null) {
            playerControl.b0 = this;
        }
        ViewDataBinding sing = this.includeSing;
        if(sing != null) {
            sing.b0 = this;
        }
        this.frameTips.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The anim container and the tips include are only reachable through this subclass, not
        // the base.
        this.flAnimContainer = (FrameLayout) bindings[1];
        this.flAnimContainer.setTag(null);
        this.includeTips = (SimpleContainerBinding) bindings[4];
        if(this.includeTips != null) {
            this.includeTips.b0 = this;
        }
        root.setTag(R.id.dataBinding, this);
        S0();
    }

    @Override
    public final void N0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Flags are cleared first; then every include runs its own pending rebind.
        this.includePlayerControl.O0();
        this.includeTips.O0();
        this.includeAnim.O0();
        this.includeModelChoose.O0();
        this.includeSing.O0();
    }

    @Override
    public final boolean R0() {
        synchronized(this) {
            if(dirtyFlags != 0L) return true;
        }
        // The screen counts as dirty if it is dirty itself or any include is.
        if(this.includePlayerControl.R0()) return true;
        if(this.includeTips.R0()) return true;
        if(this.includeAnim.R0()) return true;
        if(this.includeModelChoose.R0()) return true;
        if(this.includeSing.R0()) return true;
        return false;
    }

    @Override
    public final void S0() {
        synchronized(this) {
            // Bit 16 is the full invalidate; bits 1 to 8 are left for the 4 local field ids.
            dirtyFlags = 16L;
        }
        // Every include is invalidated too, so the first rebind refreshes the whole tree.
        this.includePlayerControl.S0();
        this.includeTips.S0();
        this.includeAnim.S0();
        this.includeModelChoose.S0();
        this.includeSing.S0();
        W0();
    }
}
