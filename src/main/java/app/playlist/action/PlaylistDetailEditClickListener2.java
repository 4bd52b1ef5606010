/*
 * A click listener whose mode is fixed at construction: mode 0 navigates up from the edit
 * fragment, and any other mode clears the binding's search input.
 */
package app.playlist.action;

import android.view.View;

import com.solsazo.tygsmusic.ui.base.BaseFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailEditFragment;

import ui.binding.SearchBaseBinding;

public final class PlaylistDetailEditClickListener2 implements View.OnClickListener {
    public final PlaylistDetailEditFragment fragment;
    public final int mode;

    public PlaylistDetailEditClickListener2(PlaylistDetailEditFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                fragment.navigateUp();
                return;
            default:
                ((SearchBaseBinding) fragment.getBinding()).searchInput.setText("");
                return;
        }
    }
}
