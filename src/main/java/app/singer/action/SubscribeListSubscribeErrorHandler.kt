/*
 * Nothing is redrawn and isSubscribe is left as it was, so the row still offers the same action,
 * and only the message appears.
 */
package app.singer.action

import app.common.UiUtils
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerSubscribeFragment

/**
 * The subscribe request failed: the row keeps its state and the message is shown.
 */
class SubscribeListSubscribeErrorHandler(
    private val singer: SingerInfo,
    private val fragment: SingerSubscribeFragment,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        UiUtils.showToast(msg)
    }
}
