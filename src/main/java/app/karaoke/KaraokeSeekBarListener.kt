/*
 * Lets the user scrub karaoke playback: isSeeking is raised during a drag, and on release the
 * player seeks to the bar's progress only if the latest change came from the user.
 */
package app.karaoke

import android.widget.SeekBar
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

class KaraokeSeekBarListener(
    val activity: KaraokeActivity
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Programmatic progress updates clear this, so a release right after one does not seek.
     */
    var fromUser = false

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        this.fromUser = fromUser
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity.isSeeking = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        activity.isSeeking = false
        if (fromUser) {
            // Progress is in ms, as seekTo takes it.
            val position = seekBar.progress
            activity.player.player.seekTo(position.toLong())
        }
    }
}
