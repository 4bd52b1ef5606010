/*
 * Setting 0 before notifySubscribeChanged means everything that call triggers sees the singer as
 * unsubscribed; the singer object stays in the list rather than being removed.
 */
package app.singer.action

import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerSubscribeFragment

/**
 * Marks the singer as unsubscribed in the subscription list (the row stays, with its subscribe button), redraws it and tells the other screens.
 */
class SubscribeListUnsubscribeHandler(
    private val singer: SingerInfo,
    private val fragment: SingerSubscribeFragment,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        singer.isSubscribe = 0
        SingerSubscribeFragment.notifySubscribeChanged(singer, fragment)
    }
}
