/*
 * Holds typed references to an audio cut dialog's views: play, previous and next image views, a
 * seek bar, and cancel, delete, title, start-time and end-time text. A subclass locates the views
 * and passes them in, and each is stored once in a final field. No data variable is declared.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AudioCutDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayLast;

  @NonNull
  public final ImageView ivPlayNext;

  @NonNull
  public final SeekBar seekAudio;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  public AudioCutDialogBinding(Object _bindingComponent, View _root,
      ImageView ivPlay, ImageView ivPlayLast, ImageView ivPlayNext, SeekBar seekAudio,
      TextView tvCancel, TextView tvDelete, TextView tvEndTime, TextView tvStartTime,
      TextView tvTitle) {
    // The third argument, 0, says this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.ivPlay = ivPlay;
    this.ivPlayLast = ivPlayLast;
    this.ivPlayNext = ivPlayNext;
    this.seekAudio = seekAudio;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
  }
}
