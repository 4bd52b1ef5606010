package app.karaoke

import com.solsazo.tygsmusic.ui.karaoke.KaraokePlayFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.listeners.ConfirmDialog

class DeleteRecordAction(val fragment: KaraokePlayFragment) : (Any?) -> Unit {

    override fun invoke(dialog: Any?) {
        dialog as ConfirmDialog
        fragment.viewModel.getRecord().value?.delete()
        // Subscribers are told after the record is deleted, so a refresh reads the new state.
        LiveEventBus.get("EVENT_KARAOKE_UPDATE_RECORD").post(null) //发广播通知karaoke更新
        dialog.dismiss()
        // Both the confirm dialog and the fragment are closed.
        fragment.dismiss()
    }

}
