/*
 * Appends recommended songs to the add-song list: when records exist, it inserts a title row, tags
 * each song with the item_song_add layout as its item type, then adds them.
 */
package app.playlist.action

import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddSongFragment
import com.solsazo.tygsmusic.ui.playlist.adapter.PlaylistAddItemAdapter

class SongAddListLoadedAction(
    private val fragment: PlaylistAddSongFragment,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        val data = p1 as ListData<SongInfo>
        if (!data.records.isEmpty()) {
            val adapter = fragment.adapter
            val title = fragment.getString(R.string.jx_recommend)
            adapter.data.add(PlaylistAddItemAdapter.TitleData(title))
            // The position is the new size plus one when a header exists; for example, size 2 with
            // a header gives 3.
            adapter.notifyItemInserted(adapter.data.size + if (adapter.hasHeaderLayout()) 1 else 0)
            // A size of 1 means the title is the only row, so the whole list is redrawn.
            if (adapter.data.size == 1) {
                adapter.notifyDataSetChanged()
            }
            data.records.forEach {
                it.mItemType = R.layout.item_song_add
            }
            fragment.adapter.addData(data.records)
        }
    }
}
