/*
 * Click handler for PlaylistDetailByUserCreateFragment with two branches. Type 0 puts playlistId
 * into a Bundle and passes it, the host activity and R.id.action_to_playlistAddSongFragment to
 * e_2.j0. Any other type opens a PlaylistMenuDialogFragment in the child fragment manager and
 * gives it a PlaylistMenuClickHandler bound to the fragment. Both branches return without effect
 * when the data they need is null.
 */
package app.playlist.action;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment;
import com.solsazo.tygsmusic.ui.playlist.PlaylistMenuDialogFragment;

public final class PlaylistDetailMenuClickListener implements View.OnClickListener {
    public final int type;
    public final PlaylistDetailByUserCreateFragment fragment;

    public PlaylistDetailMenuClickListener(PlaylistDetailByUserCreateFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlaylistDetailByUserCreateFragment caller = this.fragment;
        switch (this.type) {
            case 0: {
                PlaylistDetailByUserCreateFragment owner = caller;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null playlistId makes the click a no-op.
                if (owner.playlistId != null) {
                    FragmentActivity requireActivity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    Integer num = owner.playlistId;
                    Bundle bundle = new Bundle();
                    // The key "playlistId" carries the int value; -1 is what the ternary yields
                    // for a null id.
                    bundle.putInt("playlistId", num != null ? num.intValue() : -1);
                    Unit unit = Unit.INSTANCE;
                    com.vungle.warren.utility.e_2.j0(requireActivity, R.id.action_to_playlistAddSongFragment, bundle);
                    return;
                }
                return;
            }
            default: {
                PlaylistDetailByUserCreateFragment owner = caller;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Opens a menu only when none is currently added and playlistDetail is loaded; for
                // example, a second tap while the first menu is still added is ignored.
                if (!(owner.menuDialog != null && owner.menuDialog.isAdded()) && owner.playlistDetail != null) {
                    PlaylistMenuDialogFragment menuDialog = new PlaylistMenuDialogFragment();
                    // Stored before show so the guard above sees it on the next click.
                    owner.menuDialog = menuDialog;
                    FragmentManager childFragmentManager = owner.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                    menuDialog.show(childFragmentManager, "PlaylistMenuDialogFragment");
                    PlaylistMenuDialogFragment currentDialog = owner.menuDialog;
                    if (currentDialog != null) {
                        // Menu item clicks go to a handler that holds the owner fragment.
                        currentDialog.clickListener = new PlaylistDetailByUserCreateFragment.PlaylistMenuClickHandler(owner);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
