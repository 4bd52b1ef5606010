/*
 * isSubscribe becomes 1 before notifySubscribeChanged, so the redraw shows the subscribed look;
 * the error path redraws without changing the flag.
 */
package app.singer.action

import com.solsazo.tygsmusic.logic.bean.SingerInfo
import com.solsazo.tygsmusic.ui.singer.SingerSearchFragment

/**
 * Marks the searched singer as subscribed and redraws its row.
 */
class SubscribeSuccessAction(
    private val singer: SingerInfo,
    private val fragment: SingerSearchFragment
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        singer.isSubscribe = 1
        SingerSearchFragment.notifySubscribeChanged(singer, fragment)
    }
}
