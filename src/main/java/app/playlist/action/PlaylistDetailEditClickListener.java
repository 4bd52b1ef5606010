/*
 * Click handler for PlaylistDetailByUserCreateFragment. Type 0 calls loadPlaylistDetail. Any other
 * type wraps the loaded playlistDetail in a Bundle and hands it, the host activity and
 * R.id.action_to_playlistDetailEditFragment to e_2.j0.
 */
package app.playlist.action;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.PlaylistDetailInfo;
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByUserCreateFragment;

public final class PlaylistDetailEditClickListener implements View.OnClickListener {
    /**
     * 0 selects the load branch; every other value selects the Bundle branch.
     */
    public final int type;
    public final PlaylistDetailByUserCreateFragment fragment;

    public PlaylistDetailEditClickListener(PlaylistDetailByUserCreateFragment fragment, int type) {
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
                owner.loadPlaylistDetail();
                return;
            }
            default: {
                PlaylistDetailByUserCreateFragment owner = caller;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Until playlistDetail is set, the second branch ignores clicks.
                if (owner.playlistDetail != null) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity.
                    FragmentActivity requireActivity = owner.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    PlaylistDetailInfo playlistDetailInfo = owner.playlistDetail;
                    Intrinsics.checkNotNull(playlistDetailInfo);
                    Bundle bundle = new Bundle();
                    // Stored under the key "playlistDetailInfo", which whatever reads the Bundle
                    // must use; putSerializable compiles here only because PlaylistDetailInfo is
                    // Serializable.
                    bundle.putSerializable("playlistDetailInfo", playlistDetailInfo);
                    Unit unit = Unit.INSTANCE;
                    com.vungle.warren.utility.e_2.j0(requireActivity, R.id.action_to_playlistDetailEditFragment, bundle);
                    return;
                }
                return;
            }
        }
    }
}
