/*
 * Replaces the top-list song adapter's contents with the loaded records and passes the adapter's
 * list to the binding, which must be a PlaylistDetailBinding4.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByTopFragment
import ui.binding.PlaylistDetailBinding4

class TopRecordsLoadedAction constructor(private val fragment: PlaylistDetailByTopFragment) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as ListData<SongInfo>
        val adapter = fragment.songAdapter
        adapter.setList(p1.records)
        (fragment.binding as PlaylistDetailBinding4).setMusics(fragment.songAdapter.data)
    }
}
