package app.karaoke

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.m_2
import androidx.core.content.ContextCompat
import app.callbacks.MultiCallback
import app.common.UiUtils
import app.player.BasePlayerController
import app.player.PlayerData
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

    /**
     * The action code fixed at construction picks the branch; every code other than 0 to 4 falls
     * through to the recording toggle.
     */
    override fun onClick(view: View?) {
        when (action) {
            // open the karaoke guide
            0 -> {
                activity.startActivity(Intent(activity, KaraokeExplainActivity::class.java))
            }

            // play / pause
            2 -> {
                // The flag is set before each playback command so the player view will accept it.
                activity.player.controller.playerView.canPlay = true
                activity.player.togglePlayPause()
            }

            // next song, not allowed while recording
            3 -> {
                // Skipping tracks mid-recording is refused; the user must finish singing first.
                if (AudioRecorder.instance.status == AudioRecorder.Status.STATUS_START) {
                    UiUtils.showToast(activity.getString(R.string.sing_now_complete_first))
                } else {
                    activity.player.controller.playerView.canPlay = true
                    activity.player.playNext()
                }
            }

            // switch to the original video version
            4 -> {
                if (!activity.hasVideoId) {
                    UiUtils.showToast(activity.getString(R.string.video_no_yc))
                } else {
                    // Switching to the original version sets model 1 and clears the current item's
                    // flag before reselecting, so the song reloads in that mode.
                    activity.karaokeModel = 1
                    activity.updateModelChoice()
                    activity.player.currentItem?.let {
                        it.bzModel = false
                        activity.selectCurrentSong()
                    }
                }
            }

            // comments of the current song
            1 -> {
                val currentSong = activity.player.currentItem
                if (currentSong != null) {
                    if (currentSong.isYtbSearchData) {
                        UiUtils.showToast(activity.getString(R.string.search_result_cant_comment))
                    } else {
                        val detailDialog = activity.commentDialog
                        // Only one comment dialog is opened at a time; a tap while it is showing
                        // does nothing.
                        val showing = m_2.l1(detailDialog)
                        if (!showing) {
                            val songId = currentSong.songId
                            val songType = currentSong.songType
                            val fragment = PlayCommentDialogFragment()
                            val bundle = Bundle()
                            // Missing song id and type are sent as -1 and an empty string, because
                            // the bundle keys are always written.
                            bundle.putInt("songId", songId ?: -1)
                            bundle.putString("songType", songType ?: "")
                            fragment.arguments = bundle
                            activity.commentDialog = fragment
                            fragment.playerController =
                                activity.player as BasePlayerController<PlayerData>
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
                // Recording needs the microphone permission. Without it the user is asked, and the
                // tap that triggered the request does not start recording.
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Recorder state and playback engine move together: idle starts both, started
                    // pauses both, paused resumes both.
                    if (AudioRecorder.instance.status == AudioRecorder.Status.STATUS_IDLE) {
                        activity.startRecording()
                        activity.player.engine.start()
                    } else if (AudioRecorder.instance.status == AudioRecorder.Status.STATUS_START) {
                        // The wave animation is paused along with the recorder so the tips view
                        // matches the recording state.
                        activity.mBinding.includeTips.waveView.pauseAnimation()
                        AudioRecorder.instance.pauseRecording()
                        activity.player.engine.pause()
                    } else if (AudioRecorder.instance.status == AudioRecorder.Status.STATUS_PAUSE) {
                        activity.mBinding.includeTips.waveView.resumeAnimation()
                        AudioRecorder.instance.resumeRecording()
                        activity.player.engine.start()
                    }
                } else {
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
