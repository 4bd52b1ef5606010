/*
 * Fills the karaoke fragment's adapter with the loaded song records and passes the adapter's
 * resulting list to the binding, which must be a PlaylistDetailBinding3.
 */
package app.playlist.action

import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailByKaraokeFragment
import ui.binding.PlaylistDetailBinding3

class KaraokeRecordsLoadedAction constructor(private val fragment: PlaylistDetailByKaraokeFragment) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        p1 as ListData<SongInfo>
        fragment.adapter.setList(p1.records)
        (fragment.binding as PlaylistDetailBinding3).setSongs(fragment.adapter.data)
    }
}
