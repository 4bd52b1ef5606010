/*
 * Confirm callback that deletes a saved karaoke song, drops it from the fragment's list and closes
 * the dialog.
 */
package app.karaoke

import com.solsazo.tygsmusic.logic.bean.db.KaraokeSongDB
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSaveFragment
import ui.listeners.AlertDialog as ConfirmDialog

class DeleteSongAction(
    val song: KaraokeSongDB, val fragment: KaraokeSaveFragment
) : (Any?) -> Unit {

    override fun invoke(dialog: Any?) {
        dialog as ConfirmDialog
        song.delete()
        // indexOf matches by equals; -1 means the song is not listed, so only the stored copy is
        // removed.
        val index = fragment.adapter.data.indexOf(song)
        if (index != -1) {
            fragment.adapter.removeAt(index)
        }
        dialog.dismiss()
    }

}
