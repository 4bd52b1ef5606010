/*
 * Connects the takes list to the playback sheet. The order matters: the controller in the
 * activity's view model gets the list before KaraokePlayFragment is shown, because the sheet reads
 * its state from that same controller.
 */
package actions

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.netcall.PlayerViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity
import com.solsazo.tygsmusic.ui.karaoke.KaraokePlayFragment

/**
 * A tap on a recorded take: the song pauses, the record player takes this song's takes from the
 * tapped one on, and the playback sheet opens over the screen.
 */
class KaraokeRecordListener(private val activity: KaraokeActivity) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.player.player.pause()
        // The same activity-scoped view model the sheet reads, whose controller the activity set.
        val recordPlayer = ViewModelProvider(activity)[PlayerViewModel::class.java].recordPlayerController
        // The whole list goes in together with the tapped index. So KaraokeViewClickListener's
        // action 1, which passes 0, starts at the top row.
        recordPlayer.setPlaylist(activity.recordAdapter.data, position)
        KaraokePlayFragment().show(activity.supportFragmentManager, KaraokePlayFragment::class.java.simpleName)
    }
}
