/*
 * Drives the expanded song detail screen. It wires the seek bar and control buttons, mirrors
 * player and sleep-timer state into the views, and fills in the title, singer, favorite and like
 * icons for the current song. Services reach the fragment through serviceListener, which is
 * registered in initData and also called directly for services MusicApp already holds; the
 * countdown service then gets countDownListener. Player callbacks arrive through
 * playSourceListener, whose progress updates leave the seek bar alone while isSeeking is set, so
 * an ongoing drag is not overwritten. onDestroyView detaches the service, player and countdown
 * listeners.
 */
package com.solsazo.tygsmusic.ui.play

import android.app.Service
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.service.MediaPlayService
import com.solsazo.tygsmusic.logic.service.MusicCountDownService
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment
import ui.binding.PlayerBarBinding
import javax.inject.Inject
import app.play.listener.CountdownCancelListener
import app.play.listener.CountdownToggleListener
import app.play.listener.PauseUiUpdater
import app.play.listener.PlayDetailSongRunnable
import app.play.listener.PlayDetailTimeRunnable
import app.play.listener.SongDetailClickListener
import app.play.listener.SongMenuClickListener
import app.player.PlaySource
import app.player.PlaySourceHolder
import app.player.PlayerListener
import app.player.PlayerState
import service.ServiceListenerRegistry
import user.UserManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayDetailSongFragment : Hilt_PlayDetailSongFragment<PlayerBarBinding>() {
    
    override fun getLayoutId(): Int = R.layout.fragment_play_detail_song

    /**
     * Registering alone would only catch services that connect later, so the services already in
     * MusicApp are passed to serviceListener right away. Both LiveData sources only trigger
     * updateSongInfo, which rereads the current item rather than using the emitted value.
     */
    override fun initData() {
        ServiceListenerRegistry.listeners.add(serviceListener)
        // Initialize already connected services if any
        MusicApp.mediaPlayService?.let { serviceListener(it) }
        MusicApp.countDownService?.let { serviceListener(it) }
        
        viewModel.favoriteChanged.observe(this) { updateSongInfo() }
        
        viewModel.resultLive.observe(this) { updateSongInfo() }
    }

    /**
     * The view model is scoped to the parent fragment, so this fragment shares one PlayViewModel
     * instance with the parent and with any other child that asks for it the same way.
     */
    val viewModel: PlayViewModel by viewModels({ requireParentFragment() })

    @Inject
    lateinit var userManager: UserManager

    override fun initView(view: View, savedInstanceState: Bundle?) {
        viewModel.playerView = binding.container
        viewModel.miniPlayerView = binding.divider
        
        // Set up SeekBar
        binding.controls.progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Holds the fromUser flag of the most recent onProgressChanged call.
            // onStopTrackingTouch reads it to decide whether to seek.
            var isFromUser = false

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                isFromUser = fromUser
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            // isSeeking is cleared first so player progress updates resume. The seek target is the
            // bar position, which is in the same units the player reported, because max and
            // progress are set straight from its duration and current values.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isSeeking = false
                if (isFromUser) {
                    PlayViewModel.getPlayer()?.let { player ->
                        player.player.seekTo(seekBar.progress.toLong())
                    }
                }
            }
        })

        binding.titleBinding.rightIcon.setOnClickListener(SongDetailClickListener(this, 0))
        binding.titleBinding.leftIcon.setOnClickListener(SongDetailClickListener(this, 1))

        // Play Controls
        // Play/Pause
        binding.controls.favorite.setOnClickListener(SongMenuClickListener(this, 1))
        
        binding.controls.play.setOnClickListener(SongDetailClickListener(this, 2))
        binding.controls.playMode.setOnClickListener(SongMenuClickListener(this, 2))
        
        binding.controls.playModeContainer.setOnClickListener(SongDetailClickListener(this, 3))
        binding.controls.playLastContainer.setOnClickListener(SongMenuClickListener(this, 3))

        // The container starts hidden, so the listener set above has no effect until something
        // makes it visible again.
        binding.controls.playLastContainer.visibility = View.GONE
        
        // Play Mode
        binding.controls.playLast.setOnClickListener(SongDetailClickListener(this, 4))
        binding.controls.playNext.setOnClickListener(SongMenuClickListener(this, 4))
        
        binding.controls.playNextContainer.setOnClickListener(SongDetailClickListener(this, 5))
        binding.controls.playContainer.setOnClickListener(SongMenuClickListener(this, 0))

        binding.header.subtitleText.setOnClickListener(CountdownToggleListener())

        binding.header.titleText.setOnClickListener(CountdownCancelListener())

        viewModel.viewLive.value = binding.divider
        
        // Syncs the play-mode icon with the player's current mode when the view is built.
        updateRepeatIcon()
    }

    // True while the user drags the seek bar; progress updates are skipped meanwhile
    var isSeeking = false

    /**
     * Receives each connected service. For the media service, it posts UI work to the main thread.
     * For the countdown service, it reads MusicApp.countDownService rather than the passed
     * instance, adds countDownListener, and then replays the timer state to every registered
     * callback, not just this fragment's.
     */
    val serviceListener: (Service) -> Unit = { service ->
        if (service is MediaPlayService) {
            requireActivity().runOnUiThread(PlayDetailSongRunnable(this, 2))
        }
        if (service is MusicCountDownService) {
            MusicApp.countDownService?.let {
                it.listeners.add(countDownListener)
                // A remaining time of 0 is treated as no active timer, so nothing is replayed. A
                // paused timer gets onPause plus one tick carrying the remaining time (for example
                // 90000 ms), so the label can show the frozen value; a running timer gets only
                // onStart.
                if (it.remainingMillis != 0L) {
                    if (it.paused) {
                        for (callback in it.listeners) {
                            callback.onPause()
                            callback.onCountdownTick(it.remainingMillis)
                        }
                    } else {
                        for (callback in it.listeners) {
                            callback.onStart()
                        }
                    }
                }
            }
        }
    }

    /**
     * Every callback posts its work through the activity's runOnUiThread, so view changes run on
     * the main thread whichever thread the service calls from. requireActivity throws once the
     * fragment is detached, which is one reason onDestroyView removes this listener.
     */
    val countDownListener = object : MusicCountDownService.CountDownCallback {
        override fun onCountdownTick(millisUntilFinished: Long) {
            requireActivity().runOnUiThread(PlayDetailTimeRunnable(this@PlayDetailSongFragment, millisUntilFinished))
        }

        override fun onStart() {
            requireActivity().runOnUiThread(PauseUiUpdater(this@PlayDetailSongFragment, 0))
        }

        override fun onPause() {
            requireActivity().runOnUiThread(PlayDetailSongRunnable(this@PlayDetailSongFragment, 1))
        }

        override fun onCountdownFinished() {
            requireActivity().runOnUiThread(PlayDetailSongRunnable(this@PlayDetailSongFragment, 0))
        }

        override fun onCancel() {
            requireActivity().runOnUiThread(PauseUiUpdater(this@PlayDetailSongFragment, 1))
        }
    }

    /**
     * All three listeners touch binding, so they are removed with the view so that the services
     * and player stop calling into a destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ServiceListenerRegistry.listeners.remove(serviceListener)
        PlayViewModel.getPlayer()?.removeCallback(playSourceListener)
        MusicApp.countDownService?.listeners?.remove(countDownListener)
    }

    /**
     * STATE_PAUSE shows icon_play_play on the favorite view; every other state shows
     * icon_play_pause.
     */
    @JvmField val playSourceListener = object : PlayerListener<SongInfo> {
        override fun onStateChanged(status: PlayerState) {
            when (status) {
                PlayerState.STATE_PAUSE -> binding.controls.favorite.setImageResource(R.drawable.icon_play_play)
                else -> binding.controls.favorite.setImageResource(R.drawable.icon_play_pause)
            }
        }

        // The time labels always update. The bar's max and progress are skipped while dragging.
        // Example: duration 215000 and current 60000 give max 215000 and progress 60000. Both
        // values pass through toInt, so values above Int.MAX_VALUE would wrap.
        override fun onProgressChanged(duration: Long, durationFormat: String, current: Long, currentFormat: String) {
            binding.controls.totalTime.text = durationFormat
            binding.controls.currentTime.text = currentFormat
            if (!isSeeking) {
                binding.controls.progress.max = duration.toInt()
                binding.controls.progress.progress = current.toInt()
            }
        }

        override fun onSourceChanged(playSource: PlaySource, item: SongInfo?) {
             updateSongInfo()
        }

        override fun onTitleChanged(title: String?) {
        }
    }

    /**
     * The divider is republished only when the bottom sheet is expanded; with no behavior set in
     * the view model, nothing happens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.bottomSheetBehavior?.let {
             if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                 viewModel.viewLive.value = binding.divider
             }
        }
    }
    
    @JvmField var playQueueDialog: PlayQueueDialogFragment? = null
    @JvmField var playlistAddDialog: PlaylistAddDialogFragment? = null
    @JvmField var commentDialog: PlayCommentDialogFragment? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * An item is read only when the source is PlaySource.MUSIC_TYB. Any other source, a missing
     * service, or an item that is not a SongInfo leaves every view unchanged. An isFavorite or
     * isLaud value of exactly 1 picks the filled icon, and any other value picks the empty one.
     * Songs marked isYtbSearchData have the right icon hidden altogether.
     */
    fun updateSongInfo() {
        val playSource = PlaySourceHolder.currentPlaySource
        val playItem = when (playSource) {
            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player?.currentItem
            else -> null
        }
        if (playItem is SongInfo) {
            val song = playItem
            binding.titleBinding.marqueeText.text = song.title
            binding.titleBinding.label.text = song.singerName
            
            if (song.isFavorite != 1) {
                binding.controls.playlist.setImageResource(R.drawable.icon_play_favorite)
            } else {
                binding.controls.playlist.setImageResource(R.drawable.icon_play_favorited)
            }
            
            if (song.isYtbSearchData) {
                binding.titleBinding.rightIcon.visibility = View.GONE
            } else {
                binding.titleBinding.rightIcon.visibility = View.VISIBLE
                if (song.isLaud != 1) {
                    binding.titleBinding.rightIcon.setImageResource(R.drawable.icon_play_like)
                } else {
                    binding.titleBinding.rightIcon.setImageResource(R.drawable.icon_play_liked)
                }
            }
        }
    }

    /**
     * With no player, the mode becomes -1. Only modes 1, 2 and 3 set an icon; any other value
     * leaves the current image in place.
     */
    fun updateRepeatIcon() {
        val playerState = PlayViewModel.getPlayer()?.playMode
        val loopType = playerState ?: -1
        when (loopType) {
            1 -> binding.controls.playLast.setImageResource(R.drawable.icon_play_single_cycle)
            2 -> binding.controls.playLast.setImageResource(R.drawable.icon_play_play_in_order)
            3 -> binding.controls.playLast.setImageResource(R.drawable.icon_play_shuffle_playback)
        }
    }
}
