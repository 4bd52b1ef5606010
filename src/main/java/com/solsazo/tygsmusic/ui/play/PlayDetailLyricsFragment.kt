/*
 * Shows the lyrics of the currently playing song, with a bar for liking it, adding it to a
 * playlist, opening karaoke and changing the background. Once the play service exists, a player
 * callback reacts to each new source: it stores the song, clears the text and fetches that song's
 * lyrics. The PlayViewModel is shared with the parent fragment. Its favoriteLive flag is set from
 * whether a background drawable was found, and it switches every label and icon between a white
 * theme and a dark one. The like icon is recomputed whenever that flag, the request result or the
 * song changes.
 */
package com.solsazo.tygsmusic.ui.play

import app.common.AnalyticsLogger
import android.app.Service
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import ui.binding.LyricsBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.LyricsInfo
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.service.MediaPlayService
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import com.solsazo.tygsmusic.ui.playlist.PlaylistAddDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.network.CallbackHolder
import app.play.listener.LyricsBgSelectListener
import app.player.PlaySource
import app.player.PlayerListener
import app.player.PlayerState
import app.support.PreferenceDelegate
import service.ServiceListenerRegistry
import com.gyf.immersionbar.ImmersionBar
import com.solsazo.tygsmusic.ui.karaoke.KaraokeActivity
import user.UserManager

// 歌词页
@AndroidEntryPoint
class PlayDetailLyricsFragment : Hilt_PlayDetailLyricsFragment<LyricsBaseBinding>() {
    /**
     * Persisted background drawable name, read on every resume by loadBgImage to choose both the
     * background image and the text theme.
     */
    internal var bgName: String by PreferenceDelegate("song_lyrics_res_bg_name", "")
    @JvmField var playlistAddDialog: PlaylistAddDialogFragment? = null
    @JvmField var lyricsBgDialog: PlayLyricsBgDialogFragment? = null
    /**
     * Scoped to the parent fragment, so favoriteLive, bottomSheetBehavior and viewLive are the
     * same instances the parent observes and sets.
     */
    val viewModel: PlayViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @JvmField var songInfo: SongInfo? = null
    @JvmField var likeHelper: UserManager? = null
    /**
     * Holds the in-flight lyrics request so that the next call to requestLyrics can cancel it
     * before starting another.
     */
    private var lyricsRequest: CallbackHolder<LyricsInfo>? = null

    /** 播放服务就绪监听器，就绪后在主线程添加播放状态监听器 */
    private val serviceListener: (Service) -> Unit = { service ->
        if (service is MediaPlayService) {
            // Added on the main thread because the callback writes to binding views; it goes on
            // the app-wide service's player, not on the service passed in.
            requireActivity().runOnUiThread {
                MusicApp.mediaPlayService?.player?.addCallback(playStateListener)
            }
        }
    }

    /**
     * Only source changes are handled; title, progress and state events are ignored on this page.
     */
    private val playStateListener = object : PlayerListener<SongInfo> {
        override fun onTitleChanged(title: String?) {
        }

        override fun onProgressChanged(duration: Long, durationFormat: String, current: Long, currentFormat: String) {
        }

        override fun onStateChanged(status: PlayerState) {
        }

        override fun onSourceChanged(playSource: PlaySource, item: SongInfo?) {
            // A null item leaves the current song, text and lyrics untouched.
            item?.let {
                songInfo = it
                binding.tvSongTitle.text = ""
                binding.tvSinger.text = ""
                binding.tvLyrics.text = ""
                requestLyrics()
                updateFavoriteIcon()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_play_detail_lyrics

    override fun initData() {
        // 服务未就绪时注册监听器，已就绪则直接执行
        val service = MusicApp.mediaPlayService
        // Both branches end in serviceListener running once a service is available, so the player
        // callback is attached whether the service starts before or after this page.
        if (service == null) {
            ServiceListenerRegistry.addServiceListener(serviceListener)
        } else {
            serviceListener(service)
        }
        // The flag means a background image is shown: true gives white text and icons with a light
        // status bar font, and false gives dark text and icons with a dark status bar font.
        viewModel.favoriteLive.observe(this) {
            if (viewModel.favoriteLive.value == true) {
                binding.tvLike.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.tvAddPlaylist.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.tvKaraoke.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.tvChangeBackground.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.tvLyrics.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.tvSongTitle.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.tvSinger.setTextColor(Color.parseColor("#99FFFFFF"))
                binding.ivLike.setImageResource(R.drawable.icon_lyrics_like_white)
                binding.ivAddPlaylist.setImageResource(R.drawable.icon_lyrics_add_playlist_white)
                binding.ivKaraoke.setImageResource(R.drawable.icon_lyrics_kalaok_white)
                binding.ivChangeBackground.setImageResource(R.drawable.icon_lyrics_change_background_white)
                binding.stateView.findViewById<TextView?>(R.id.tv_empty_content)?.setTextColor(Color.parseColor("#99ffffff"))
                ImmersionBar.with(this).statusBarDarkFont(false).init()
            } else {
                binding.tvLike.setTextColor(Color.parseColor("#99000000"))
                binding.tvAddPlaylist.setTextColor(Color.parseColor("#99000000"))
                binding.tvKaraoke.setTextColor(Color.parseColor("#99000000"))
                binding.tvChangeBackground.setTextColor(Color.parseColor("#99000000"))
                binding.tvLyrics.setTextColor(Color.parseColor("#DE000000"))
                binding.tvSongTitle.setTextColor(Color.parseColor("#DE000000"))
                binding.tvSinger.setTextColor(Color.parseColor("#99000000"))
                binding.ivLike.setImageResource(R.drawable.icon_play_favorite)
                binding.ivAddPlaylist.setImageResource(R.drawable.icon_play_add_playlist)
                binding.ivKaraoke.setImageResource(R.drawable.icon_play_kalaok)
                binding.ivChangeBackground.setImageResource(R.drawable.icon_play_change_background)
                binding.stateView.findViewById<TextView?>(R.id.tv_empty_content)?.setTextColor(Color.parseColor("#DE000000"))
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
            // Runs last so the like icon reflects both the theme just applied and the song's
            // favourite state.
            updateFavoriteIcon()
        }

        viewModel.favoriteChanged.observe(this) { favorite ->
            songInfo?.also {
                // A value that is not an Int keeps the song's current isFavorite.
                it.isFavorite = favorite as? Int ?: it.isFavorite
            }
        }

        viewModel.resultLive.observe(this) {
            updateFavoriteIcon()
        }
    }

    override fun initView(view: View, bundle: Bundle?) {
        binding.layoutAddPlaylist.setOnClickListener {
            playlistAddDialog = PlaylistAddDialogFragment()
            playlistAddDialog?.arguments = Bundle().apply { putSerializable("songInfo", songInfo) }
            playlistAddDialog?.show(parentFragmentManager, "")
            AnalyticsLogger.logClick(null, "play_detail_lyrics_bar_playlist_add")
        }
        // When the user is not signed in, the login flow starts instead of a toggle; with a null
        // likeHelper, a tap does nothing.
        binding.layoutLike.setOnClickListener {
            // Favourites need a signed-in user, as on the song page.
            if (likeHelper?.isLoggedIn() == true) songInfo?.let { viewModel.toggleFavorite(it) } else likeHelper?.login(requireActivity())
        }

        binding.layoutKaraoke.setOnClickListener {
            songInfo?.let {
                // If the player has no playlist, karaoke gets a list holding only this song.
                KaraokeActivity.Launcher.start(requireActivity(), it, PlayViewModel.getPlayer()?.playlist ?: listOf(it))
            }
            AnalyticsLogger.logClick(null, "play_detail_lyrics_bar_karaoke")
        }
        binding.layoutChangeBackground.setOnClickListener {
            lyricsBgDialog = PlayLyricsBgDialogFragment()
            lyricsBgDialog?.onSelected = LyricsBgSelectListener(this)
            val dialog = lyricsBgDialog ?: return@setOnClickListener
            dialog.show(parentFragmentManager, "PlayLyricsBgDialogFragment")
            AnalyticsLogger.logClick(null, "play_detail_lyrics_bar_bg")
        }

        binding.stateView.setOnRetryClickListener {
            requestLyrics()
            AnalyticsLogger.logClick(null, "play_detail_lyrics_bar_lyrics_retry")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so a background saved to bgName from the dialog shows when
        // the page returns.
        loadBgImage(bgName)
        val bottomSheetBehavior = viewModel.bottomSheetBehavior
        // This page's placeholder view is handed to the parent through viewLive only when the
        // bottom sheet is fully expanded.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            val viewLive = viewModel.viewLive
            viewLive.setValue(binding.ytbPlaceholder)
        }
    }

    /**
     * 按名称查找 drawable 背景图并显示，找不到时清空背景
     */
    internal fun loadBgImage(name: String) {
        val context = requireContext()
        // getIdentifier returns 0 when no drawable has this name, and that zero drives both checks
        // below.
        val res = context.resources.getIdentifier(name, "drawable", context.packageName)
        if (res != 0) {
            binding.ivBg.setImageResource(res)
        } else {
            binding.ivBg.setImageResource(0)
        }
        // 有背景图时使用浅色文字
        if (res != 0) {
            // postValue delivers later on the main thread, so the theme switch runs in the
            // favoriteLive observer after this method returns.
            viewModel.favoriteLive.postValue(true)
        } else {
            viewModel.favoriteLive.postValue(false)
        }
    }

    private fun updateFavoriteIcon() {
        // Comparing against TRUE treats a null flag as false.
        val isSelected = java.lang.Boolean.TRUE == viewModel.favoriteLive.value
        if (isSelected) {
            binding.ivLike.setImageResource(R.drawable.icon_lyrics_like_white)
        } else {
            binding.ivLike.setImageResource(R.drawable.icon_play_favorite)
        }
        // Checked after the theme icon, so a favourited song always ends on the favourited icon;
        // for example, flag true and isFavorite 1 give icon_play_favorited, not the white like
        // icon.
        if (songInfo?.isFavorite == 1) {
            binding.ivLike.setImageResource(R.drawable.icon_play_favorited)
        }
    }

    /** 请求歌词数据 */
    fun requestLyrics() {
        binding.stateView.showLoading()

        // Cancelling the previous request's scope keeps a late reply for an earlier song from
        // overwriting the new one.
        lyricsRequest?.scope?.cancel(null)
        // A null songInfo sends a null videoId to the lyrics request.
        lyricsRequest = netViewModel.songLyrics(songInfo?.videoId).apply {
            onSuccess = {
                val lyric = it.lyric
                if (lyric.isNullOrEmpty()) {
                    // Null or empty lyrics show the empty state, and the title and singer stay
                    // blank, as they were cleared on the source change.
                    binding.stateView.showEmpty()
                } else {
                    binding.stateView.showContent()
                    binding.tvSongTitle.text = songInfo?.title
                    val singer = songInfo?.singerName
                    binding.tvSinger.text = singer
                    binding.tvLyrics.text = it.lyric
                }
            }
            // Any failure shows the error state, whose retry button calls requestLyrics again.
            onError = { _, _ ->
                binding.stateView.showError()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both registrations touch binding, so they end with the view.
        ServiceListenerRegistry.removeServiceListener(serviceListener)
        MusicApp.mediaPlayService?.player?.removeCallback(playStateListener)
    }

    companion object {
        @JvmStatic
        fun getInstance() = PlayDetailLyricsFragment()
    }
}
