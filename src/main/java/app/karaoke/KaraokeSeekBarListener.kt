package app.karaoke

import android.widget.SeekBar
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

class KaraokeSeekBarListener(
    val activity: KaraokeActivity
) : SeekBar.OnSeekBarChangeListener {

    /**
     * This remembers whether the last progress change came from the user, so programmatic updates
     * trigger no seek.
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
            // Progress is divided by 1000 with integer division, so 12500 becomes 12.
            val position = seekBar.progress / 1000
            activity.player.player.seekTo(position.toLong())
        }
    }
}
