/*
 * Click action for an item in KPlate2Provider's list. When invoked, it reads the item at the
 * captured position and passes its playlistId in a Bundle to the navigation action. It then logs
 * the click with source "kplate_2_provider".
 */
package app.karaoke2

import android.os.Bundle
import com.solsazo.tygsmusic.ui.karaoke.adapter.KPlate2Provider
import com.hwscstudio.oldmusic.R
import com.vungle.warren.utility.e_2
import app.common.AnalyticsLogger

internal class KPlate2PlaylistClick(
    private val adapter: KPlate2Provider.ItemAdapter,
    private val position: Int,
    private val provider: KPlate2Provider,
) : () -> Unit {

    override fun invoke() {

        // position is fixed at construction, but the item is read from adapter.data at click time.
        val item = adapter.data[position]
        // Open the karaoke playlist detail page
        e_2.j0(provider.fragment.requireActivity(), R.id.action_to_playlistDetailByKaraokeFragment, Bundle().apply {
            putInt("playlistId", item.playlistId)
        })

        AnalyticsLogger.logClick(item.playlistId, "kplate_2_provider")
    }
}
