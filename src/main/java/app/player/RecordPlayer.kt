/*
 * Plays KaraokeRecordDB entries through its own ExoMediaPlayer under the RECORD source.
 */
package app.player

import com.solsazo.tygsmusic.logic.bean.db.KaraokeRecordDB
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity

class RecordPlayer(context: KaraokeActivity) : PlaylistPlayer<KaraokeRecordDB>(context) {
    val player = ExoMediaPlayer(context)

    init {
        player.callback = this
        // A finished record stops there instead of advancing to the next one.
        autoAdvance = false
    }


    override fun getPlayer(): BasePlayer {
        return player
    }

    override fun getPlaySource(): PlaySource {
        return PlaySource.RECORD
    }

}
