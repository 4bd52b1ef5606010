/*
 * One click handler serves three unrelated call sites, chosen by the action code, with first and
 * second holding whatever objects each site needs. Code 0 passes a view holder's item to a Kotlin
 * callback. Code 1 uses a home-page plate's first playlist and plate name. Any other code forwards
 * the click to a banner view holder's itemView. The casts in each branch throw ClassCastException
 * if the objects do not match the code.
 */
package ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hwscstudio.oldmusic.R;
import com.solsazo.tygsmusic.logic.bean.HomeDataInfo;
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo;
import com.solsazo.tygsmusic.ui.home.adapter.Plate5Provider;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;

        switch (action) {
            case 0: {
                Function1 listener = (Function1) first;
                ItemViewHolder holder = (ItemViewHolder) second;

                // The holder's getItem supplies the argument, and the callback's return value is
                // discarded.
                listener.invoke(holder.getItem());
                break;
            }
            case 1: {
                com.chad.library.adapter.base.entity.MultiItemEntity adapterItem = (com.chad.library.adapter.base.entity.MultiItemEntity) first;
                Plate5Provider plate5Provider = (Plate5Provider) second;

                Plate5Provider.PlateProviderData item = (Plate5Provider.PlateProviderData) adapterItem;
                HomeDataInfo data = item.getData();
                // A null data or empty playlist opens nothing; the first playlist
                // supplies the id.
                List<PlaylistInfo> playList = data != null ? data.getPlayList() : null;
                if (playList == null || playList.isEmpty()) {
                    break;
                }
                int playlistId = playList.get(0).getPlaylistId();
                FragmentActivity requireActivity = plate5Provider.getFragment().requireActivity();

                // data is known to be non-null here, because a null data leaves playList null and
                // exits above, so the title comes from the plate name.
                String plateName = data != null ? data.getPlateName() : null;

                Bundle bundle = new Bundle();
                bundle.putInt("playlistId", playlistId);
                bundle.putString("title", plateName);
                com.vungle.warren.utility.e_2.j0(requireActivity, R.id.action_to_plate5PlaylistFragment, bundle);
                break;
            }
            default: {
                BannerAdapter adapter = (BannerAdapter) first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                // Re-dispatches the click to the holder's itemView, so that view's own click
                // listener runs.
                holder.itemView.performClick();
                break;
            }
        }
    }
}
