/*
 * Hides the fragment's loading indicator and empties its song list; the argument is ignored.
 */
package recentplay

import com.solsazo.tygsmusic.ui.user.UserRecentlyPlayFragment

class RecentPlayClearCallback(
    private val fragment: UserRecentlyPlayFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.hideLoading()
        fragment.songAdapter.setList(ArrayList())
    }
}
