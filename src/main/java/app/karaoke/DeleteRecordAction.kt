/*
 * Confirm callback that deletes the record player's current recording, broadcasts an update, then
 * closes the dialog and its fragment.
 */
package app.karaoke

import com.solsazo.tygsmusic.ui.karaoke.KaraokePlayFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.listeners.AlertDialog as ConfirmDialog

class DeleteRecordAction(val fragment: KaraokePlayFragment) : (Any?) -> Unit {

    override fun invoke(dialog: Any?) {
        dialog as ConfirmDialog
        // With no current item nothing is deleted, yet the rest still runs.
        fragment.playerViewModel.recordPlayerController.currentItem?.delete()
        LiveEventBus.get<Any?>("EVENT_KARAOKE_UPDATE_RECORD").post(null) //发广播通知karaoke更新
        dialog.dismiss()
        fragment.dismiss()
    }

}
