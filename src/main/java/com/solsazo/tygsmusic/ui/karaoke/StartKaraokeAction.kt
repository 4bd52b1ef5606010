/*
 * Starts the karaoke screen for one song, passing that song as an Intent extra, then posts the
 * full song list on a LiveEventBus channel named by a string key.
 */
package com.solsazo.tygsmusic.ui.karaoke

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.jeremyliao.liveeventbus.LiveEventBus

internal class StartKaraokeAction(private val activity: FragmentActivity, private val songInfo: SongInfo, private val songList: List<SongInfo>) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(activity, KaraokeActivity::class.java).apply {
            putExtra("songInfo", songInfo)
        })
        LiveEventBus.get<Any>("EVENT_KARAOKE_DATA").post(songList)
    }
}
