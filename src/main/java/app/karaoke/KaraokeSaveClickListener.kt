/*
 * Dispatches taps on a saved-song row by the id of the tapped child view; other ids do nothing.
 * The row branch launches KaraokeActivity through its Launcher with the tapped song and the mapped
 * list. The delete branch builds the confirmation dialog and leaves the removal to
 * DeleteSongAction, which receives the row and the fragment.
 */
package app.karaoke

import android.view.View
import app.common.AnalyticsLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity
import com.solsazo.tygsmusic.ui.karaoke.KaraokeSaveFragment
import ui.listeners.AlertDialog

/**
 * Rows of the saved karaoke songs: a tap on the row starts karaoke on that song with all saved
 * songs as the queue; a tap on delete asks first, then DeleteSongAction removes the song.
 */
class KaraokeSaveClickListener(private val fragment: KaraokeSaveFragment) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read before the id check, so position must index fragment.adapter.data.
        val song = fragment.adapter.data[position]
        when (view.id) {
            R.id.view_root -> {
                // Every saved row carries its parsed SongInfo (set when the list is loaded).
                val songs = fragment.adapter.data.map { it.songInfo!! }
                KaraokeActivity.Launcher.start(fragment.requireActivity(), song.songInfo!!, songs)
                // The click is logged after the launch call, keyed by the row's video_data_id.
                AnalyticsLogger.logClick(song.video_data_id, "karaoke_save")
            }

            R.id.tv_delete -> {
                val context = fragment.requireContext()
                val builder = AlertDialog.AlertDialogBuilder(context)
                builder.setContent(context.getString(R.string.delete_ask))
                builder.okText.text = context.getString(R.string.dialog_ok)
                builder.cancelText.text = context.getString(R.string.dialog_cancel)
                // Nothing is deleted until the OK button runs DeleteSongAction.
                builder.setOkListener(DeleteSongAction(song, fragment))
                builder.setCancelListener(CancelDialogAction)
                builder.build().show()
                AnalyticsLogger.logClick(song.video_data_id, "karaoke_delete")
            }
        }
    }
}
