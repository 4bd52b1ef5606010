/*
 * A click listener for the playlist menu dialog. In every mode it forwards the clicked view to the
 * fragment's clickListener, if one is set, and then dismisses the dialog, so the two branches act
 * the same.
 */
package app.playlist.action;

import android.view.View;

import com.solsazo.tygsmusic.ui.playlist.PlaylistMenuDialogFragment;

import kotlin.jvm.functions.Function1;

public final class PlaylistMenuClickListener implements View.OnClickListener {
    public final PlaylistMenuDialogFragment fragment;
    public final int mode;

    public PlaylistMenuClickListener(PlaylistMenuDialogFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Function1 callback = this.fragment.clickListener;
                if (callback != null) {
                    callback.invoke(view);
                }
                // Dismiss runs even when no callback is set, so any click closes the dialog after
                // the callback has returned.
                this.fragment.dismiss();
                return;
            }
            default: {
                Function1 callback = this.fragment.clickListener;
                if (callback != null) {
                    callback.invoke(view);
                }
                this.fragment.dismiss();
                return;
            }
        }
    }
}
