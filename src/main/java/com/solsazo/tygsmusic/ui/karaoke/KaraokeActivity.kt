/*
 * Runs a karaoke screen that plays a song through a MediaPlayer, records the microphone to WAV
 * files with the shared AudioRecorder singleton, and lists the user's saved recordings of the
 * current song. The player's listener feeds progress, play state and song changes into the views,
 * and each song change reloads the record list and collect state from LitePal. recordState,
 * hasRecords and karaokeModel are plain fields that updateRecordButtons and updateModelChoice turn
 * into visibility and styling, so a change to them shows only after the matching update call.
 * startRecording installs a recorder listener that maps status back into recordState, drives the
 * wave view from audio levels and saves a database row once a merged file exists. onDestroy
 * releases the recorder, both players and the wave timer.
 */
package com.solsazo.tygsmusic.ui.karaoke

import app.karaoke.KaraokeClickListener
import app.karaoke.KaraokeListObserver
import actions.KaraokeRecordListener
import app.karaoke.KaraokeSeekBarListener
import actions.KaraokeUpdateObserver
import actions.KaraokeViewClickListener
import actions.UiRefreshRunnable
import actions.UiStateRunnable
import app.ads.AdShowManager
import android.graphics.Color
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.view.View
import android.widget.TextView
import okio.ByteString.Companion.encodeUtf8
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import ui.binding.KaraokeActivityBindingBase as ActivityKaraokeBinding
import app.support.DurationFormatter
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.bean.db.KaraokeRecordDB
import com.solsazo.tygsmusic.logic.bean.db.KaraokeSongDB
import com.solsazo.tygsmusic.ui.base.BaseActivity
import com.solsazo.tygsmusic.ui.karaoke.adapter.RecordListAdapter
import com.solsazo.tygsmusic.ui.play.PlayCommentDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.storage.paths.StoragePaths
import dagger.hilt.android.AndroidEntryPoint
import org.litepal.LitePal
import app.player.MediaPlayer
import app.player.PlayItem
import app.player.PlaySource
import app.player.PlayerListener
import app.player.PlayerState
import app.player.RecordPlayer
import qc.AudioRecorder
import qc.RecordingListener
import com.gyf.immersionbar.ImmersionBar as StatusBarHelper
import user.UserManager
import app.common.UiUtils.showToast
import app.netcall.PlayerViewModel
import ui.listeners.KaraokeWaveTask as WaveTimerTask
import java.io.File
import java.util.Timer
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.log10

@AndroidEntryPoint
class KaraokeActivity : Hilt_KaraokeActivity<ActivityKaraokeBinding>() {
    private val viewModel by viewModels<PlayerViewModel>()

    @Inject
    lateinit var userManager: UserManager

    /**
     * Starts empty; loadRecordList replaces its contents, and onSourceChanged sets recordName to
     * the current song's thumbnail.
     */
    internal val recordAdapter: RecordListAdapter by lazy { RecordListAdapter(arrayListOf()) }

    /**
     * Built lazily on first use with autoAdvance turned off; onDestroy clears its callbacks and
     * stops its inner player.
     */
    val player: MediaPlayer by lazy {
        MediaPlayer(this).apply {
            autoAdvance = false
        }
    }

    /**
     * Player for saved recordings; initViews hands it to the view model as recordPlayerController,
     * and onDestroy stops it.
     */
    private val localPlayerLazy: RecordPlayer by lazy { RecordPlayer(this) }

    /**
     * Ticks the wave view's task while recording; the view has no timer of its own.
     */
    private val waveTimer = Timer()

    val playbackListener = object : PlayerListener<SongInfo> {

        override fun onTitleChanged(title: String?) {

        }

        override fun onProgressChanged(
            duration: Long,
            durationFmt: String,
            position: Long,
            positionFmt: String
        ) {
            binding.tvStartTime.text = positionFmt
            binding.tvEndTime.text = durationFmt
            // While isSeeking is true the seek bar's max and progress are left alone, so playback
            // ticks do not move the thumb under the user's finger; the time labels still update.
            // Duration and position are cut to Int for the seek bar.
            if (!isSeeking) {
                binding.seekAudio.max = duration.toInt()
                binding.seekAudio.progress = position.toInt()
            }
        }

        override fun onStateChanged(state: PlayerState) {
            // Dispatches on the ordinal, so the branches depend on the declaration order of
            // PlayerState: ordinal 3 shows the play icon, the other listed ordinals show the pause
            // icon, and any ordinal above 5 leaves the icon unchanged.
            when (state.ordinal) {
                0, 1, 2 -> {
                    binding.includePlayerControl.ivLeftSmall.setImageResource(R.drawable.icon_kalaok_pause)
                }
                3 -> {
                    binding.includePlayerControl.ivLeftSmall.setImageResource(R.drawable.icon_kalaok_play)
                }
                4, 5 -> {
                    binding.includePlayerControl.ivLeftSmall.setImageResource(R.drawable.icon_kalaok_pause)
                }
            }
        }

        override fun onSourceChanged(source: PlaySource, item: SongInfo?) {
            val songInfo = item as SongInfo?

            recordAdapter.recordName = songInfo?.thumbnail
            binding.tvTitle.text = songInfo?.title
            loadRecordList()

            updateCollectState()
            // Both flags are cleared first so a previous song's ids do not carry over; each is set
            // again only when the new item's id is neither null nor empty.
            hasVideoId = false
            hasBzVideo = false
            // Reads the player's current item rather than the item argument, and throws if the
            // player has none.
            val item = player.currentItem!!
            val videoId = item.videoId
            if (!videoId.isNullOrEmpty()) {
                hasVideoId = true
            }
            val bzVideoId = item.bzVideoId
            if (!bzVideoId.isNullOrEmpty()) {
                hasBzVideo = true
            }
            // Example: an item with isBzModel true selects OTHER, which updateModelChoice shows by
            // highlighting firstText.
            karaokeModel = if (item.isBzModel) KaraokeModel.OTHER else KaraokeModel.ORIGINAL
            updateModelChoice()
        }
    }
    /**
     * Starts at INIT and is later set from the recorder's status callback; updateRecordButtons
     * reads it.
     */
    var recordState = RecordState.INIT

    var isSeeking = false
    var hasBzVideo = false
    var hasVideoId = false
    /**
     * Set by loadRecordList; in the INIT layout it chooses between the tips frame and the record
     * list.
     */
    var hasRecords = false
    var karaokeModel = KaraokeModel.ORIGINAL
    var commentDialog: PlayCommentDialogFragment? = null

    /**
     * Row for the current song in the user's collection, or null when there is none; refreshed by
     * updateCollectState.
     */
    var songInfo: KaraokeSongDB? = null

    override fun getLayoutId(): Int = R.layout.activity_karaoke

    /**
     * Applied on every resume rather than once at creation.
     */
    override fun onResume() {
        super.onResume()
        val statusBar = StatusBarHelper.with(this)
        statusBar.statusBarDarkFont(true)
        statusBar.init()
    }

    override fun initData() {
        // Throws if the launching intent has no "songInfo" extra or it is not a SongInfo.
        val songInfo = intent.getSerializableExtra("songInfo") as SongInfo
        // Sticky observation delivers the last value posted on this event, even one posted before
        // the activity subscribed.
        LiveEventBus.get<Any?>("EVENT_KARAOKE_DATA").observeSticky(
            this,
            KaraokeListObserver(
                this,
                songInfo
            )
        )

        // Returns without change when the player has no current item yet.
        loadRecordList()
        LiveEventBus.get<Any?>("EVENT_KARAOKE_UPDATE_RECORD").observe(this, KaraokeUpdateObserver(this, 0))
    }

    override fun initViews() {
        binding.buttonBack.setOnClickListener(KaraokeViewClickListener(this, 0))
        viewModel.recordPlayerController = localPlayerLazy
        // Called once here so the first layout matches the initial recordState and karaokeModel.
        updateRecordButtons()
        updateModelChoice()

        binding.recordList.adapter = recordAdapter
        recordAdapter.setOnItemChildClickListener(KaraokeRecordListener(this))
        binding.includePlayerControl.ivLeftSmall.setOnClickListener(KaraokeClickListener(this, 2))
        binding.includePlayerControl.ivMiddle.setOnClickListener(KaraokeViewClickListener(this, 2))
        binding.includePlayerControl.ivRightSmall.setOnClickListener(KaraokeClickListener(this, 3))
        binding.includeSing.playNextButton.setOnClickListener(KaraokeViewClickListener(this, 3))
        binding.includeModelChoose.secondText.setOnClickListener(KaraokeClickListener(this, 4))
        binding.includeModelChoose.firstText.setOnClickListener(KaraokeViewClickListener(this, 4))

        binding.includeSing.nextIcon.setOnClickListener(KaraokeClickListener(this, 5))
        binding.includeSing.playModeButton.setOnClickListener(KaraokeViewClickListener(this, 5))

        binding.imageFaq.setOnClickListener(KaraokeClickListener(this, 0))
        binding.includeSing.playLastButton.setOnClickListener(KaraokeViewClickListener(this, 1))

        binding.seekAudio.setOnSeekBarChangeListener(KaraokeSeekBarListener(this))

        binding.imageComment.setOnClickListener(KaraokeClickListener(this, 1))
        binding.imageComment.visibility = View.GONE
    }

    /**
     * In INIT, hasRecords picks the record list over the tips frame and the start icon is shown;
     * RECORDING and PAUSING share one layout with the mode chooser and list hidden, differing only
     * in the next button's icon.
     */
    fun updateRecordButtons() {
        when (recordState) {
            RecordState.INIT -> {
                if (!hasRecords) {
                    binding.includeAnim.controlsLayout.visibility = View.GONE
                    binding.frameTips.visibility = View.VISIBLE
                    binding.recordList.visibility = View.GONE
                    binding.includeModelChoose.rootLayout.visibility = View.VISIBLE
                    binding.includeSing.playLastButton.visibility = View.VISIBLE
                    binding.includeSing.playModeButton.visibility = View.GONE
                } else {
                    binding.includeAnim.controlsLayout.visibility = View.GONE
                    binding.frameTips.visibility = View.GONE
                    binding.recordList.visibility = View.VISIBLE
                    binding.includeModelChoose.rootLayout.visibility = View.VISIBLE
                    binding.includeSing.playLastButton.visibility = View.VISIBLE
                    binding.includeSing.playModeButton.visibility = View.GONE
                }
                binding.includeSing.nextIcon.setImageResource(R.drawable.shape_record_start)
            }
            RecordState.RECORDING -> {
                binding.includeAnim.controlsLayout.visibility = View.VISIBLE
                binding.frameTips.visibility = View.GONE
                binding.recordList.visibility = View.GONE
                binding.includeModelChoose.rootLayout.visibility = View.GONE

                binding.includeSing.playLastButton.visibility = View.GONE
                binding.includeSing.playModeButton.visibility = View.VISIBLE
                binding.includeSing.nextIcon.setImageResource(R.drawable.icon_play_play_big)
            }
            RecordState.PAUSING -> {
                binding.includeAnim.controlsLayout.visibility = View.VISIBLE
                binding.frameTips.visibility = View.GONE
                binding.recordList.visibility = View.GONE
                binding.includeModelChoose.rootLayout.visibility = View.GONE
                binding.includeSing.playLastButton.visibility = View.GONE
                binding.includeSing.playModeButton.visibility = View.VISIBLE
                binding.includeSing.nextIcon.setImageResource(R.drawable.icon_play_pause_big)
            }
        }
    }

    /**
     * Both texts are styled on every call, so exactly one looks selected: ORIGINAL highlights
     * secondText and OTHER highlights firstText.
     */
    fun updateModelChoice() {
        when (karaokeModel) {
            KaraokeModel.ORIGINAL -> {
                styleModelChoice(binding.includeModelChoose.secondText, true)
                styleModelChoice(binding.includeModelChoose.firstText, false)
            }

            KaraokeModel.OTHER -> {
                styleModelChoice(binding.includeModelChoose.secondText, false)
                styleModelChoice(binding.includeModelChoose.firstText, true)
            }
        }
    }

    /**
     * Looks up the current song by songId and the user's uid; a match shows the collected icon and
     * none shows the normal one. With no current item it does nothing and keeps the old songInfo.
     */
    fun updateCollectState() {
        val item = player.currentItem
        if (item != null) {
            songInfo = LitePal.where("video_data_id = ? and user_uid = ?", item.songId.toString(), userManager.uid)
                .findFirst(KaraokeSongDB::class.java)
            if (songInfo == null) {
                binding.includeSing.playIcon.setImageResource(R.drawable.icon_kalaok_collecte_normal)
            } else {
                binding.includeSing.playIcon.setImageResource(R.drawable.icon_kalaok_collected)
            }
        }
    }

    /**
     * Replays the current item from its index in the playlist; indexOfSong gives -1 if the item is
     * not found there.
     */
    fun selectCurrentSong() {
        val item = player.currentItem
        if (item != null) {
            player.playIndex(indexOfSong(player.playlist, item), true)
        }
    }

    /**
     * Starts the wave ticking, builds a file name and a per-user folder, installs the recorder
     * listener and, only if the shared recorder is idle, creates a 44100 Hz mono 16-bit microphone
     * AudioRecord and starts it. The listener is replaced on every call, even when the recorder is
     * busy.
     */
    fun startRecording() {
        binding.includeAnim.waveView.run {
            selectedIndex = 0
            // Any earlier task is cancelled before the new one is scheduled, so only one task
            // ticks the wave: first after WAVE_PERIOD, then every WAVE_PERIOD.
            timerTask?.cancel()
            val task = WaveTimerTask(this)
            timerTask = task
            waveTimer.schedule(task, WAVE_PERIOD, WAVE_PERIOD)
        }
        // MD5 hex of the current time in milliseconds plus ".wav", so two calls in the same
        // millisecond give the same name.
        val wavRecordFileName =
            System.currentTimeMillis().toString().encodeUtf8().md5().hex() + ".wav"
        // The folder is the MD5 hex of the uid, or of "default" when the uid is empty, appended to
        // the karaoke record directory.
        val auth = if (userManager.uid.isEmpty()) "default".encodeUtf8().md5().hex() else {
            userManager.uid.encodeUtf8().md5().hex()
        }
        val outDirPath = StoragePaths.karaokeRecordDirPath + auth
        AudioRecorder.instance.run {
            listener = object : RecordingListener {
                override fun onTick(mills: Long) {
                    // mills is divided by 1000 with integer division, so 65400 ms is formatted as
                    // 65 seconds.
                    runOnUiThread { binding.includeAnim.titleView.text = DurationFormatter.formatDuration(mills / 1000) }
                }

                override fun onStatusChanged(status: AudioRecorder.Status) {
                    // Maps by ordinal, so it depends on the declaration order of
                    // AudioRecorder.Status: 0, 1 and 2 become INIT, RECORDING and PAUSING.
                    recordState = when (status.ordinal) {
                        0 -> RecordState.INIT
                        1 -> RecordState.RECORDING
                        2 -> RecordState.PAUSING
                        else -> throw NoWhenBranchMatchedException()
                    }
                    runOnUiThread(UiStateRunnable(this@KaraokeActivity, 2))
                }

                override fun onAudioData(data: ByteArray) {
                    val waveView = binding.includeAnim.waveView
                    // Average amplitude of the 16-bit little-endian samples, mapped to a wave level of 10..40
                    var sum = 0.0
                    var i = 0
                    while (i < data.size) {
                        // Two bytes form one unsigned sample, low byte first; values of 32768 and
                        // above are negative samples and are folded back to a magnitude. An odd
                        // byte count would index past the array.
                        var sample = (data[i].toInt() and 0xff) + ((data[i + 1].toInt() and 0xff) shl 8)
                        if (sample >= 32768) {
                            sample = 65535 - sample
                        }
                        sum += abs(sample)
                        i += 2
                    }

                    // Divides by data.size / 2, the sample count. Example: samples 1000 and -1000
                    // (stored as 64536, folded to 999) give sum 1999, 1999 / 4 / 2 ≈ 249.9 and
                    // log10(250.9) ≈ 2.40, so level 24.
                    val db = log10(1 + sum / data.size / 2)
                    var level = (db * 10).toInt()
                    if (level < 10) {
                        level = 10
                    }
                    // The index is written on the view directly from this callback, not through
                    // runOnUiThread.
                    waveView.selectedIndex = if (level > 40) 40 else level
                }

                // On success it reads the file's duration, stores a KaraokeRecordDB row for the
                // current song and posts UiStateRunnable; on failure it only shows a toast.
                // UiRefreshRunnable is posted in both cases.
                override fun onMergeFinished(path: String, success: Boolean) {
                    if (success) {
                        val uri = Uri.parse(path)
                        val mediaMetadataRetriever = MediaMetadataRetriever()
                        mediaMetadataRetriever.setDataSource(this@KaraokeActivity, uri)
                        val duration =
                            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                ?.toLong() ?: 0L
                        val songId = player.currentItem?.songId
                        // No row is saved when the player has no current item.
                        if (songId != null) {
                            KaraokeRecordDB(
                                0,
                                songId,
                                duration,
                                path,
                                userManager.uid,
                                System.currentTimeMillis()
                            ).save()
                        }
                        runOnUiThread(UiStateRunnable(this@KaraokeActivity, 1))
                    } else {
                        showToast(getString(R.string.record_file_save_failed))
                    }

                    runOnUiThread(UiRefreshRunnable(this@KaraokeActivity, 1))
                }

                override fun onReset() {
                    runOnUiThread(UiStateRunnable(this@KaraokeActivity, 0))
                }
            }
        }
        AudioRecorder.instance.run {
            // A recorder that is not idle keeps its current session; only the listener set above
            // changes.
            if (status == AudioRecorder.Status.STATUS_IDLE) {
                reset()
                // Minimum buffer for 44100 Hz mono 16-bit; the same size is passed to AudioRecord
                // below.
                bufferSize = AudioRecord.getMinBufferSize(
                    44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT
                )
                audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    44100,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize
                )
                fileSuffix = wavRecordFileName
                outputDirectory = outDirPath
                // Creates the per-user folder and any missing parents before recording starts.
                if (!File(outDirPath).exists()) {
                    val file = File(outputDirectory)
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                }
                // start() runs before recordingAndSave(), and both run after fileSuffix and
                // outputDirectory are set.
                start()
                recordingAndSave()
            }
        }
    }

    /**
     * Ticks the wave again after a pause, with a new task on the same timer.
     */
    fun resumeWave() {
        binding.includeAnim.waveView.run {
            timerTask?.cancel()
            val task = WaveTimerTask(this)
            timerTask = task
            waveTimer.schedule(task, WAVE_PERIOD, WAVE_PERIOD)
        }
    }

    /**
     * Loads the user's records for the current song, newest first by create_time, into the
     * adapter, then sets hasRecords before redrawing the buttons.
     */
    fun loadRecordList() {
        val item = player.currentItem
        val songIdStr = item?.songId?.toString()
        // With no current item it returns early, leaving hasRecords and the list as they were.
        if (songIdStr.isNullOrEmpty()) {
            return
        }
        val data =
            LitePal.where(
                "user_uid = ? and video_data_id = ?", userManager.uid, songIdStr
            ).order("create_time desc")
                .find(KaraokeRecordDB::class.java)

        hasRecords = !data.isNullOrEmpty()

        recordAdapter.setList(data)
        updateRecordButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared recorder and detaches its listener from this activity; waveTimer.cancel
        // ends the timer, so no schedule call may follow it.
        AudioRecorder.instance.run {
            stop()
            listener = null
        }

        // For both players, callbacks are cleared before the inner player is stopped.
        player.callbacks.clear()
        player.player.stop()

        localPlayerLazy.callbacks.clear()
        localPlayerLazy.player.stop()
        binding.includeAnim.waveView.reset()
        waveTimer.cancel()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val requestCode = 0

        /**
         * Milliseconds between two levels of the recording wave.
         */
        const val WAVE_PERIOD = 100L

        @JvmStatic
        fun styleModelChoice(txt: TextView, isChoice: Boolean) {
            if (isChoice) {
                txt.setTextColor(Color.parseColor("#DE000000"))
                txt.paint.isFakeBoldText = true
                txt.setBackgroundResource(R.drawable.shape_karaoke_model_choose_bg)
            } else {
                txt.setTextColor(Color.parseColor("#99000000"))
                txt.paint.isFakeBoldText = false
                txt.setBackgroundResource(R.drawable.shape_karaoke_model_un_choose_bg)
            }
        }

        @JvmStatic
        fun indexOfSong(songInfoList: List<SongInfo>, currentSong: SongInfo): Int {
            var index = -1
            songInfoList.forEachIndexed { i, song ->
                if (song == currentSong) {
                    index = i
                    return@forEachIndexed
                }
            }
            return index
        }
    }

    /**
     * Order matches the recorder status ordinals 0, 1, 2 mapped in onStatusChanged.
     */
    enum class RecordState {
        INIT, RECORDING, PAUSING
    }

    enum class KaraokeModel {
        ORIGINAL, OTHER
    }

    object Launcher {
        @JvmStatic
        fun start(
            activity: FragmentActivity,
            songInfo: SongInfo,
            songInfoList: List<SongInfo>
        ) {
            // Casts activity to BaseActivity<*>, throwing for any other FragmentActivity, and
            // passes a StartKaraokeAction built from the song and list to
            // AdShowManager.showInterstitial under the "KaraokeActivity" tag.
            AdShowManager.showInterstitial(
                activity as BaseActivity<*>,
                "KaraokeActivity",
                StartKaraokeAction(activity, songInfo, songInfoList)
            )
        }
    }
}
