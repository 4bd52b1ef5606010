/*
 * Packs one playlist's id into a Bundle under the key "playlistId" and passes it, the host
 * activity and the action_to_playlistDetailByTopFragment id to e_2.j0.
 */
package app.home2

import android.os.Bundle
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment
import com.vungle.warren.utility.e_2

class PlaylistDetailAction(val outer: PlateProviderAdapter, val playlist: PlaylistInfo) :
    Function0<Unit> {
    override fun invoke() {
        PlaylistDetailByTopFragment.DEFAULT_PLAYLIST_ID
        // requireActivity throws if the outer provider's fragment is not attached.
        val activity = outer.fragment.requireActivity()
        val playlistId = playlist.playlistId
        val bundle = Bundle()
        bundle.putInt("playlistId", playlistId)
        e_2.j0(activity, R.id.action_to_playlistDetailByTopFragment, bundle)
    }
}
