/*
 * isSubscribe is set to 0 before refreshSubscribeState, which then draws the row from that value;
 * the subscribe handler sets 1 the same way.
 */
package app.singer.action

import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerFragment

/**
 * Marks the singer of the tapped row as no longer subscribed and redraws only that row.
 */
class SingerUnsubscribeHandler(
    private val singer: SingerInfo,
    private val fragment: SingerFragment,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        singer.isSubscribe = 0
        SingerFragment.refreshSubscribeState(singer, fragment)
    }
}
