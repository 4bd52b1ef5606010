/*
 * Handles clicks in the comment edit dialog: mode 0 submits the typed comment and any other mode
 * dismisses the dialog. Submission does nothing unless the dialog holds a song id other than -1
 * and a non-empty song type. Blank text only shows a toast. Otherwise the dialog shows loading and
 * launches a coroutine in the view model's scope that posts the comment through a CallbackHolder.
 * The holder's success and error handlers are bound to this dialog.
 */
package app.play.listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.vm.NetViewModel;
import com.solsazo.tygsmusic.ui.play.PlayCommentEditDialogFragment;

import app.netcall.PostSongCommentCoroutineKt;
import app.network.CallbackHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.common.UiUtils;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.EditTextStatusBinding;

public final class PlayCommentEditClickListener implements View.OnClickListener {
    public final int mode;
    public final PlayCommentEditDialogFragment fragment;

    public PlayCommentEditClickListener(PlayCommentEditDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        PlayCommentEditDialogFragment this$0 = fragment;
        switch (i) {
            case 0:
                int i2 = PlayCommentEditDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The -1 and empty-string checks match the fallbacks PlayCommentClickListener
                // writes into the arguments when a song lacks an id or type. Either one turns the
                // click into a silent no-op.
                if (this$0.songId != -1) {
                    if (this$0.songType.length() != 0) {
                        // Trimming removes leading and trailing whitespace, so "  hi " is sent as
                        // "hi" and text of only spaces counts as empty.
                        String content = StringsKt.trim((CharSequence) ((EditTextStatusBinding) this$0.getBinding()).editText.getText().toString()).toString();
                        if (content.length() == 0) {
                            String string = this$0.getString(R.string.content_not_empty);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.content_not_empty)");
                            UiUtils.showToast(string);
                        } else {
                            // Loading is shown before the request starts, so the handlers below
                            // are the place that ends it.
                            this$0.showLoading();
                            NetViewModel viewModel = this$0.getViewModel();
                            int songId = this$0.songId;
                            String songType = this$0.songType;
                            viewModel.getClass();
                            Intrinsics.checkNotNullParameter(songType, "songType");
                            // The holder is created first so the coroutine receives it and can
                            // report its result through it. The holder's scope field keeps the Job
                            // that launch returns.
                            CallbackHolder callback = new CallbackHolder<>();
                            callback.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, cont) -> PostSongCommentCoroutineKt.postSongCommentCoroutine(viewModel, songId, songType, content, callback, cont));
                            // The holder is also added to the view model's jobs collection.
                            viewModel.getJobs().add(callback);
                            CommentSuccessHandler success = new CommentSuccessHandler(this$0);
                            CommentErrorHandler fail = new CommentErrorHandler(this$0);
                            // Success and failure are routed to handlers that each receive this
                            // dialog.
                            callback.onSuccess = success;
                            callback.onError = fail;
                        }
                    }
                }
                return;

            default:
                int i3 = PlayCommentEditDialogFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;

        }
    }
}
