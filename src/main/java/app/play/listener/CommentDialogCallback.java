/*
 * Callback contract that receives a PlayCommentDialogFragment through a single bind method.
 */
package app.play.listener;

import com.solsazo.tygsmusic.ui.play.PlayCommentDialogFragment;

public interface CommentDialogCallback {
    void bind(PlayCommentDialogFragment fragment);
}
