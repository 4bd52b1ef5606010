/*
 * Stores the karaoke screen's typed views and its four included bindings as final fields. They are
 * filled once from the argument list that ActivityKaraokeBinding builds from its slot array. The
 * argument order differs from the slot order, so each position must match its type and meaning.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solsazo.tygsmusic.ui.custom.HorizontalRecyclerView;
import com.solsazo.tygsmusic.ui.custom.MarqueeTextView;

public abstract class KaraokeActivityBindingBase extends ViewDataBinding {
    /**
     * Slot 13 in ActivityKaraokeBinding, found by the fl_ytb_container id.
     */
    @NonNull
    public final FrameLayout frameYoutube;
    @NonNull
    public final ImageButton buttonBack;
    @NonNull
    public final ImageView imageComment;
    @NonNull
    public final ImageView imageFaq;
    /**
     * These four are included bindings rather than views. ActivityKaraokeBinding attaches each one
     * as a contained binding and forwards invalidation and execution to it.
     */
    @NonNull
    public final KaraokeWaveBinding includeAnim;
    @NonNull
    public final ActionTextBinding includeModelChoose;
    @NonNull
    public final ThreeIconBinding includePlayerControl;
    @NonNull
    public final ControlBarBinding includeSing;
    @NonNull
    public final FrameLayout frameTips;
    /**
     * Slot 17, found by the rv_record_list id.
     */
    @NonNull
    public final HorizontalRecyclerView recordList;
    @NonNull
    public final SeekBar seekAudio;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final MarqueeTextView tvTitle;

    public KaraokeActivityBindingBase(Object bindingComponent, View root, FrameLayout frameYoutube,
        ImageButton buttonBack, ImageView imageComment, ImageView imageFaq,
        KaraokeWaveBinding includeAnim, ActionTextBinding includeModelChoose,
        ThreeIconBinding includePlayerControl, ControlBarBinding includeSing,
        FrameLayout frameTips, HorizontalRecyclerView recordList, SeekBar seekAudio,
        TextView tvEndTime, TextView tvStartTime, MarqueeTextView tvTitle) {
        // 4 is passed to ViewDataBinding as the local field count, which sizes its
        // observable-field listener slots, not the number of views.
        super(bindingComponent, root, 4);
        this.frameYoutube = frameYoutube;
        this.buttonBack = buttonBack;
        this.imageComment = imageComment;
        this.imageFaq = imageFaq;
        this.includeAnim = includeAnim;
        this.includeModelChoose = includeModelChoose;
        this.includePlayerControl = includePlayerControl;
        this.includeSing = includeSing;
        this.frameTips = frameTips;
        this.recordList = recordList;
        this.seekAudio = seekAudio;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
    }
}
