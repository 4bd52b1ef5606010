/*
 * The failed request changes nothing: isSubscribe keeps its value and the row is not redrawn, so
 * only the server message is shown.
 */
package app.singer.action

import app.common.UiUtils
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerFragment

/**
 * The unsubscribe request failed: the row keeps its state and the message is shown.
 */
class SingerUnsubscribeErrorHandler(
    private val singer: SingerInfo,
    private val fragment: SingerFragment,
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        UiUtils.showToast(msg)
    }
}
