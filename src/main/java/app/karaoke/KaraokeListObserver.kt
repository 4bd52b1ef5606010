/*
 * When the song list arrives, loads it into the activity's player starting at the given song,
 * hooks up the playback listener, and posts playback to start 500 ms later.
 */
package app.karaoke

import androidx.lifecycle.Observer
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

class KaraokeListObserver(
    val activity: KaraokeActivity,
    val songInfo: SongInfo
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val list = value as MutableList<SongInfo>
        activity.updateModelChoice()
        activity.player.attachTo(activity.mBinding.frameYoutube)
        // indexOfSong picks the start position of songInfo within the new list.
        activity.player.setPlaylist(list, KaraokeActivity.indexOfSong(list, songInfo))
        activity.player.addCallback(activity.playbackListener)
        activity.mBinding.frameYoutube.postDelayed(
            DelayedPlayRunnable(activity, 0), 500
        )
    }

}
