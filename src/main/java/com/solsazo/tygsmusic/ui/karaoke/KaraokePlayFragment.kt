/*
 * Plays back recorded karaoke works in a bottom-sheet dialog, driven by the record player
 * controller that the activity-scoped PlayerViewModel holds. initData registers a listener on that
 * controller. The listener copies progress into the time labels and seek bar and swaps the play
 * icon by player state. On each source change it titles the work and greys out next or previous at
 * the ends of the playlist. Dragging the seek bar pauses progress updates and seeks on release,
 * and onDestroyView unregisters the listener and stops the player.
 */
package com.solsazo.tygsmusic.ui.karaoke

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import app.karaoke.PlayControlClickListener
import app.karaoke.PlayNavClickListener
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.bean.db.KaraokeRecordDB
import com.solsazo.tygsmusic.ui.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.AudioCutDialogBinding
import app.netcall.PlayerViewModel
import app.player.PlaySource
import app.player.PlayerListener
import app.player.PlayerState

@AndroidEntryPoint
class KaraokePlayFragment :
    BaseDialogFragment<AudioCutDialogBinding>() {

    override fun getLayoutId(): Int
        = R.layout.fragment_karaoke_play

    override fun initData() {
        playerViewModel.recordPlayerController
            .addCallback(listener)
    }

    /**
     * True while the user drags the seek bar. onProgressChanged then leaves max and progress alone
     * so player updates do not move the thumb under the finger, though the time labels keep
     * updating.
     */
    private var isSeeking = false
    private val listener = object : PlayerListener<KaraokeRecordDB> {

        override fun onProgressChanged(
            duration: Long, durationFormat: String, position: Long, currentFormat: String
        ) {
            binding.tvStartTime.text = currentFormat
            binding.tvEndTime.text = durationFormat
            if (!isSeeking) {
                // The Long duration and position are narrowed to Int for the SeekBar. On release
                // the same value is passed back as a Long, so a progress of 30000 seeks to 30000.
                binding.seekAudio.max = duration.toInt()
                binding.seekAudio.progress = position.toInt()
            }
        }

        override fun onTitleChanged(title: String?) {
        }

        override fun onStateChanged(status: PlayerState) {
            when (status) {
                PlayerState.STATE_BUFFERING -> {
                }
                PlayerState.STATE_ERROR -> {
                    binding.ivPlay.setImageResource(R.drawable.icon_play_pause)
                }
                PlayerState.STATE_IDLE -> {
                    binding.ivPlay.setImageResource(R.drawable.icon_play_pause)
                }
                PlayerState.STATE_PAUSE -> {
                    binding.ivPlay.setImageResource(R.drawable.icon_play_pause)
                }
                PlayerState.STATE_PLAYING -> {
                    binding.ivPlay.setImageResource(R.drawable.icon_play_play)
                }
                PlayerState.STATE_BUFFERING -> {
                    binding.ivPlay.setImageResource(R.drawable.icon_play_pause)
                }
                PlayerState.STATE_ENDED -> {
                    binding.ivPlay.setImageResource(R.drawable.icon_play_pause)
                }


            }

        }

        override fun onSourceChanged(playSource: PlaySource, item: KaraokeRecordDB?) {

            // Both arrows are reset to their clickable icons first, so an arrow greyed out for the
            // previous item becomes active again when the new item is not at that end.
            binding.ivPlayNext.setImageResource(R.drawable.icon_play_next)
            binding.ivPlayLast.setImageResource(R.drawable.icon_play_last)

            // The title shows the work's number counted from the end of the playlist, or 0 when it is not in it
            val playlist = playerViewModel.recordPlayerController.playlist
            // Matches by reference, so item must be the very instance the playlist holds. With 5
            // entries, index 1 gives number 4 and index 0 gives 5.
            val index = playlist.indexOfFirst { it === item }
            val songName = "${requireContext().getString(R.string.karaoke_work)}${
                if (index >= 0) playlist.size - index else 0
            }"


            binding.tvTitle.text = songName
            val tailController = playerViewModel.recordPlayerController
            // An empty playlist, or a current item that is the last entry, greys out next; the
            // check below does the same for the first entry and previous.
            if(tailController.playlist.isEmpty() ||
                tailController.currentItem === tailController.playlist[tailController.playlist.size - 1]){
                binding.ivPlayNext.setImageResource(R.drawable.icon_play_next_not_clickable)
            }

            val headController = playerViewModel.recordPlayerController
            if(headController.playlist.isEmpty() || headController.currentItem === headController.playlist[0]){
                binding.ivPlayLast.setImageResource(R.drawable.icon_play_last_not_clickable)
            }

        }


    }


    /**
     * Uses the activity as owner, so this dialog shares one PlayerViewModel and one record
     * controller with the activity's other screens.
     */
    val playerViewModel by viewModels<PlayerViewModel>(ownerProducer = { requireActivity() })
    override fun initViews(view: View, savedInstanceState: Bundle?) {



        binding.seekAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Holds the fromUser flag of the latest progress change. A touch that ends without a
            // user-made change therefore does not seek.
            private var fromUser = false
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                this.fromUser = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                if (fromUser) {
                    playerViewModel.recordPlayerController.player.seekTo(seekBar.progress.toLong())
                }
            }
        })




        // Two click listener classes serve all five buttons and are told apart by the code passed
        // with this fragment. Play, next and delete map to control codes 0, 1 and 2, while
        // previous and cancel map to nav codes 0 and 1.
        binding.ivPlay.setOnClickListener(PlayControlClickListener(this, DEFAULT_VALUE))
        binding.ivPlayLast.setOnClickListener(PlayNavClickListener(this, DEFAULT_VALUE))
        binding.ivPlayNext.setOnClickListener(PlayControlClickListener(this, DEFAULT_VALUE + 1))
        binding.tvCancel.setOnClickListener(PlayNavClickListener(this, DEFAULT_VALUE + 1))
        binding.tvDelete.setOnClickListener(PlayControlClickListener(this, DEFAULT_VALUE + 2))


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.CommonBottomSheetDialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering keeps the listener from writing to views that are gone. The player is
        // stopped because its controller lives in the activity-scoped view model and outlasts this
        // dialog.
        playerViewModel.recordPlayerController.removeCallback(listener)
        playerViewModel.recordPlayerController.player.stop()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
