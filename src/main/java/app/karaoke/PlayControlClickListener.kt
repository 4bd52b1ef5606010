/*
 * Each instance is fixed to one action code. The record player controller is read from the
 * fragment's view model on every tap, so clicks act on whatever take list the sheet holds now.
 * Codes above 1 all fall into the delete branch.
 */
package app.karaoke

import android.view.View
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.karaoke.KaraokePlayFragment
import ui.listeners.AlertDialog

/**
 * Clicks of [KaraokePlayFragment]'s play, next and delete views; the action code picks the branch
 * (0 play / pause, 1 next recording, 2 delete the current recording after a confirmation).
 */
class PlayControlClickListener(
    val fragment: KaraokePlayFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val player = fragment.playerViewModel.recordPlayerController
        when (action) {
            0 -> player.togglePlayPause()

            // The last recording has the next icon greyed out, so the tap does nothing there.
            1 -> if (player.playlist.isNotEmpty() && player.currentItem !== player.playlist.last()) {
                player.playNext()
            }

            else -> {
                val context = fragment.requireContext()
                val builder = AlertDialog.AlertDialogBuilder(context)
                builder.setContent(context.getString(R.string.delete_ask))
                builder.okText.text = context.getString(R.string.dialog_ok)
                builder.cancelText.text = context.getString(R.string.dialog_cancel)
                // Deletion waits for OK; DeleteRecordAction receives the fragment to work from.
                builder.setOkListener(DeleteRecordAction(fragment))
                builder.setCancelListener(CancelDialogAction)
                builder.build().show()
            }
        }
    }
}
