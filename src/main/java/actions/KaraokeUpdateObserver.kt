/*
 * An observer that refreshes the karaoke screen's takes list by calling loadRecordList each time
 * the event fires, whatever value arrives.
 */
package actions

import androidx.lifecycle.Observer
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

/**
 * "EVENT_KARAOKE_UPDATE_RECORD" (a take was deleted): the takes of the current song are read
 * again. The posted value is not used.
 */
class KaraokeUpdateObserver(private val activity: KaraokeActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        activity.loadRecordList()
    }
}
