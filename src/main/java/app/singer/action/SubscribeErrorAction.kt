/*
 * notifySubscribeChanged makes the row match the singer's isSubscribe again, which this handler
 * leaves untouched; the toast follows the redraw.
 */
package app.singer.action

import app.common.UiUtils
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment

/**
 * The request failed: the row is redrawn with the singer's unchanged state and the message is shown.
 */
class SubscribeErrorAction(
    private val singer: SingerInfo,
    private val fragment: SingerSearchFragment
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        SingerSearchFragment.notifySubscribeChanged(singer, fragment)
        UiUtils.showToast(msg)
    }
}
