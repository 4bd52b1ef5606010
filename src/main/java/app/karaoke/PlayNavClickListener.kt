/*
 * Shares the record player controller with PlayControlClickListener; any action other than 0
 * dismisses the sheet.
 */
package app.karaoke

import android.view.View
import com.solsazo.tygsmusic.ui.karaoke.KaraokePlayFragment

/**
 * Clicks of [KaraokePlayFragment]'s previous and cancel views; the action code picks the branch
 * (0 previous recording, 1 close the dialog).
 */
class PlayNavClickListener(
    val fragment: KaraokePlayFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val player = fragment.playerViewModel.recordPlayerController
        when (action) {
            // The first recording has the previous icon greyed out, so the tap does nothing there.
            0 -> if (player.playlist.isNotEmpty() && player.currentItem !== player.playlist.first()) {
                player.playPrevious()
            }

            else -> fragment.dismiss()
        }
    }
}
