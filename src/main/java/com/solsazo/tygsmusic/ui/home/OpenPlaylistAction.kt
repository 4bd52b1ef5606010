/*
 * When invoked, this callable puts the playlist's playlistId into a Bundle and passes it to
 * e_2.j0, together with the hosting activity and the playlistDetailFragment action id.
 */
package com.solsazo.tygsmusic.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.PlaylistInfo
import com.vungle.warren.utility.e_2

class OpenPlaylistAction(
    private val fragment: Fragment,
    private val info: PlaylistInfo
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        val bundle = Bundle()
        bundle.putInt("playlistId", info.playlistId)
        e_2.j0(activity, R.id.action_to_playlistDetailFragment, bundle)
    }
}
