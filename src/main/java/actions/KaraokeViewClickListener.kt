/*
 * One listener class serves several karaoke buttons. Each instance is fixed to one action code
 * when it is built, so onClick only dispatches on that code. The branches reach into
 * KaraokeActivity state (player, recordAdapter, songInfo, karaokeModel) and into the AudioRecorder
 * singleton. The recorder status gates both the previous-song branch and the finish branch.
 */
package actions

import android.view.View
import app.common.UiUtils
import com.google.gson.Gson
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.db.KaraokeSongDB
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity
import qc.AudioRecorder

/**
 * The karaoke screen's other buttons; the action code picks the branch: 0 back, 1 the takes of
 * this song, 2 previous song, 3 collect or un-collect the song, 4 accompaniment version, 5 finish
 * and save the take. The rest are handled by app.karaoke.KaraokeClickListener.
 */
class KaraokeViewClickListener(
    private val activity: KaraokeActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.finish()

            // Opens the playback sheet on the newest take, as a tap on the first row does.
            1 -> if (activity.recordAdapter.data.isNotEmpty()) {
                // The isNotEmpty guard keeps index 0 in range for setPlaylist.
                KaraokeRecordListener(activity).onItemChildClick(activity.recordAdapter, view, 0)
            }

            // previous song, not allowed while recording (as next)
            2 -> if (AudioRecorder.instance.status == AudioRecorder.Status.STATUS_START) {
                UiUtils.showToast(activity.getString(R.string.sing_now_complete_first))
            } else {
                // canPlay is raised before playPrevious, the same step DelayedPlayRunnable takes
                // before play().
                activity.player.player.webView.canPlay = true
                activity.player.playPrevious()
            }

            // A KaraokeSongDB row per song and user marks the song as collected (see
            // updateCollectState); the saved JSON is what the saved-songs list shows.
            3 -> {
                // With no current song there is nothing to collect, so the click is ignored.
                val item = activity.player.currentItem ?: return
                val saved = activity.songInfo
                // A null activity.songInfo means there is no saved row for this song, so the tap
                // inserts one. Otherwise the same tap deletes the row, which makes the button a
                // toggle.
                if (saved == null) {
                    // The new row stores the song id, the whole item as JSON, the user's uid and
                    // the save time in milliseconds.
                    KaraokeSongDB(
                        0,
                        item.songId,
                        Gson().toJson(item),
                        activity.userManager.uid,
                        System.currentTimeMillis()
                    ).save()
                } else {
                    saved.delete()
                }
                activity.updateCollectState()
            }

            // switch to the accompaniment video version
            4 -> if (!activity.hasBzVideo) {
                UiUtils.showToast(activity.getString(R.string.video_no_bz))
            } else {
                // The model is switched and redrawn before the song is reselected.
                activity.karaokeModel = KaraokeActivity.KaraokeModel.OTHER
                activity.updateModelChoice()
                activity.player.currentItem?.let {
                    // isBzModel is set on the current item before selectCurrentSong, so the
                    // reselection sees the flag. With no current item, only the model choice
                    // changes.
                    it.isBzModel = true
                    activity.selectCurrentSong()
                }
            }

            // The song stops with the take; merging ends in onMergeFinished, which saves the row.
            else -> if (AudioRecorder.instance.status != AudioRecorder.Status.STATUS_IDLE) {
                // The else branch catches action 5 and any other code. Any status other than
                // STATUS_IDLE ends the take; when the recorder is idle the tap does nothing.
                activity.player.player.pause()
                AudioRecorder.instance.stopAndMerge()
            }
        }
    }
}
