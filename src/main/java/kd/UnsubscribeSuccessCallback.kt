/*
 * Success callback of the unsubscribe request; the result object is never read.
 */
package kd

import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment

/**
 * Marks the singer as no longer subscribed and updates both buttons.
 */
class UnsubscribeSuccessCallback(
    private val singer: SingerInfo,
    private val fragment: SingerDetailFragment
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        // Written on the shared SingerInfo object, so later error callbacks restore the
        // unsubscribed state from it.
        singer.isSubscribe = 0
        SingerDetailFragment.setSubscribeVisible(fragment, false)
    }
}
