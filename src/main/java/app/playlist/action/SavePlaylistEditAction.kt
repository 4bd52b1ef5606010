/*
 * Success callback after saving playlist edits: hides loading, shows a success toast, posts a null
 * event on EVENT_USER_UPDATE_PLAYLIST for subscribers, then navigates up.
 */
package app.playlist.action

import app.common.UiUtils
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailEditFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class SavePlaylistEditAction(
    private val fragment: PlaylistDetailEditFragment,
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.hideLoading()
        UiUtils.showToast(fragment.getString(R.string.save_success))
        //通知用户歌单已更新
        LiveEventBus.get<Any>("EVENT_USER_UPDATE_PLAYLIST").post(null)
        fragment.navigateUp()
    }
}
