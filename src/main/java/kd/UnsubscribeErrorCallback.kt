/*
 * Built for each unsubscribe request. On failure it applies the singer's stored isSubscribe again,
 * so the buttons match it whatever they showed during the request.
 */
package kd

import app.common.UiUtils
import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment

/**
 * The unsubscribe request failed: the buttons keep the singer's current state and the message is shown.
 */
class UnsubscribeErrorCallback(
    private val singer: SingerInfo,
    private val fragment: SingerDetailFragment
) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        // The flag is not touched here, so 1 still restores the subscribed look and any other
        // value restores the unsubscribed one.
        SingerDetailFragment.setSubscribeVisible(fragment, singer.isSubscribe == 1)
        UiUtils.showToast(msg)
    }
}
