/*
 * Routes clicks on the karaoke screen's controls by the action code fixed at construction: 0 opens
 * the guide, 1 shows comments, 2 toggles playback, 3 skips to the next song, 4 switches to the
 * original video, and any other value drives scoring recording. Every branch works on the
 * activity's shared player, and the recording branch moves the AudioRecorder singleton and the
 * player together, so the backing track plays only while a take is being recorded.
 */
package app.karaoke

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.player.PlayItem
import androidx.core.content.ContextCompat
import app.callbacks.MultiCallback
import app.common.UiUtils
import app.player.PlaylistPlayer
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity.KaraokeModel
import qc.AudioRecorder
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity
import com.solsazo.tygsmusic.ui.karaoke.KaraokeExplainActivity
import com.solsazo.tygsmusic.ui.play.PlayCommentDialogFragment
import com.permissionx.guolindev.PermissionX

class KaraokeClickListener(
    val activity: KaraokeActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // open the karaoke guide
            0 -> {
                activity.startActivity(Intent(activity, KaraokeExplainActivity::class.java))
            }

            // play / pause
            2 -> {
                // Both branches that start playback set canPlay on the web view before asking the
                // player to act.
                activity.player.player.webView.canPlay = true
                activity.player.togglePlayPause()
            }

            // next song, not allowed while recording
            3 -> {
                // Only STATUS_START blocks the skip, with a toast; a paused or idle recorder lets
                // the next song load.
                if (AudioRecorder.instance.status == AudioRecorder.Status.STATUS_START) {
                    UiUtils.showToast(activity.getString(R.string.sing_now_complete_first))
                } else {
                    activity.player.player.webView.canPlay = true
                    activity.player.playNext()
                }
            }

            // switch to the original video version
            4 -> {
                // Without a video id there is no original version, so the mode is left as it was.
                if (!activity.hasVideoId) {
                    UiUtils.showToast(activity.getString(R.string.video_no_yc))
                } else {
                    // Switching to the original version sets ORIGINAL and clears the current item's
                    // flag before reselecting, so the song reloads in that mode.
                    activity.karaokeModel = KaraokeModel.ORIGINAL
                    activity.updateModelChoice()
                    // With no current item the mode and its choice UI still change, but no song is
                    // reselected.
                    activity.player.currentItem?.let {
                        it.isBzModel = false
                        activity.selectCurrentSong()
                    }
                }
            }

            // comments of the current song
            1 -> {
                val currentSong = activity.player.currentItem
                if (currentSong != null) {
                    // Items flagged isYtbSearchData cannot be commented on, so only a toast is
                    // shown.
                    if (currentSong.isYtbSearchData) {
                        UiUtils.showToast(activity.getString(R.string.search_result_cant_comment))
                    } else {
                        val detailDialog = activity.commentDialog
                        // A dialog already on screen blocks a new one, so repeated taps do not
                        // stack dialogs; a dismissed one is replaced by a fresh fragment.
                        val showing = detailDialog?.dialog?.isShowing == true
                        if (!showing) {
                            val songId = currentSong.songId
                            val songType = currentSong.songType
                            val fragment = PlayCommentDialogFragment()
                            val bundle = Bundle()
                            // A missing id is sent as -1 and a missing type as an empty string.
                            bundle.putInt("songId", songId ?: -1)
                            bundle.putString("songType", songType ?: "")
                            fragment.arguments = bundle
                            activity.commentDialog = fragment
                            fragment.refreshHandler =
                                activity.player as PlaylistPlayer<PlayItem>
                            activity.commentDialog?.show(
                                activity.supportFragmentManager,
                                PlayCommentDialogFragment::class.java.simpleName
                            )
                        }
                    }
                }
            }

            // start, pause or resume recording for scoring
            else -> {
                // Recording needs RECORD_AUDIO; when it is missing, the permission flow runs and
                // nothing starts on this tap, since the result lambda is empty.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Successive taps move the recorder IDLE to START to PAUSE and back to START,
                    // with the player played or paused to match; any other status leaves both
                    // untouched.
                    if (AudioRecorder.instance.status == AudioRecorder.Status.STATUS_IDLE) {
                        activity.startRecording()
                        activity.player.player.play()
                    } else if (AudioRecorder.instance.status == AudioRecorder.Status.STATUS_START) {
                        // Stops the wave view's timer task while the take is paused.
                        activity.binding.includeAnim.waveView.timerTask?.cancel()
                        AudioRecorder.instance.pauseRecording()
                        activity.player.player.pause()
                    } else if (AudioRecorder.instance.status == AudioRecorder.Status.STATUS_PAUSE) {
                        activity.resumeWave()
                        AudioRecorder.instance.resumeRecording()
                        activity.player.player.play()
                    }
                } else {
                    // The two callbacks handle the rationale prompt and the redirect to settings.
                    PermissionX.init(activity)
                        .permissions(Manifest.permission.RECORD_AUDIO)
                        .onExplainRequestReason(MultiCallback(activity, 25))
                        .onForwardToSettings(RecordPermissionSettingsCallback(activity))
                        .request { allGranted, grantedList, deniedList ->
                        }
                }
            }
        }

    }
}
