/*
 * Fills the recently-played fragment's song adapter with the records of a received page, replacing
 * the list shown.
 */
package recentplay

import com.solsazo.tygsmusic.logic.bean.ListData
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.user.UserRecentlyPlayFragment

class RecentPlayDataCallback(
    private val fragment: UserRecentlyPlayFragment
) : (ListData<SongInfo>) -> Unit {
    override fun invoke(it: ListData<SongInfo>) {
        fragment.songAdapter.setList(it.records)
    }
}
