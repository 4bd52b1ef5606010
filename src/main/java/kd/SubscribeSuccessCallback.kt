/*
 * Success callback of the subscribe request; the server's result object is never read.
 */
package kd

import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerDetailFragment

/**
 * Marks the singer as subscribed and updates both buttons.
 */
class SubscribeSuccessCallback(
    private val singer: SingerInfo,
    private val fragment: SingerDetailFragment
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        // The flag is written on the shared SingerInfo object, so a later error callback for this
        // singer restores the subscribed state.
        singer.isSubscribe = 1
        SingerDetailFragment.setSubscribeVisible(fragment, true)
    }
}
