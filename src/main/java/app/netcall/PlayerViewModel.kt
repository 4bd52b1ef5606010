package app.netcall

import androidx.lifecycle.ViewModel
import app.player.RecordPlayer

/**
 * 播放器 ViewModel。
 *
 * 持有 [RecordPlayer] 实例。
 */
class PlayerViewModel : ViewModel() {
    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var recordPlayerController: RecordPlayer
}
