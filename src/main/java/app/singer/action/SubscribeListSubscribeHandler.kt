/*
 * The flag is set to 1 before notifySubscribeChanged, so everything that call triggers sees the
 * singer as subscribed.
 */
package app.singer.action

import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerSubscribeFragment

/**
 * Marks the singer as subscribed again in the subscription list, redraws its row and tells the other screens.
 */
class SubscribeListSubscribeHandler(
    private val singer: SingerInfo,
    private val fragment: SingerSubscribeFragment,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        singer.isSubscribe = 1
        SingerSubscribeFragment.notifySubscribeChanged(singer, fragment)
    }
}
