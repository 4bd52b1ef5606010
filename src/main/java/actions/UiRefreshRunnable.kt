/*
 * A Runnable wrapper around activity.loadRecordList, so a recorder callback can post the reload to
 * the main thread.
 */
package actions

import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

/**
 * Posted to the main thread after a take was merged: the takes of the current song are read
 * again, so a saved take shows up in the list.
 */
class UiRefreshRunnable(private val activity: KaraokeActivity, private val kind: Int) : Runnable {

    override fun run() {
        activity.loadRecordList()
    }
}
