package com.solsazo.tygsmusic.ui.play

import android.app.Service
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import ui.binding.PlayDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.logic.service.MediaPlayService
import com.solsazo.tygsmusic.logic.vm.PlayViewModel
import app.common.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import app.play.listener.PlayBarSlideCallback
import app.play.listener.PlayDetailControlClickListener
import app.play.listener.PlayDetailMenuClickListener
import app.player.PlayItem
import app.player.PlayerListener
import app.player.PlayerState
import app.player.PlaySource
import service.ServiceListenerRegistry
import util.AdConfig
import util.ViewUtils
import app.netcall.UiStateViewModel

@AndroidEntryPoint
class PlayDetailFragment : Hilt_PlayDetailFragment<PlayDetailBinding>() {
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    private val songViewModel: UiStateViewModel by viewModels(ownerProducer = { requireActivity() })
    val playViewModel: PlayViewModel by viewModels()

    private var menuDialog: PlayDetailMenuDialogFragment? = null
    override fun bindObservers() {

        ServiceListenerRegistry.addServiceListener(serviceListener)
        // If the service already exists before this fragment registers, no callback will come, so
        // the player is wired here directly.
        if (MusicApp.mediaPlayService != null) {
            requireActivity().runOnUiThread { setPlayer() }
        }
        playViewModel.viewLive.observe(this) { view ->
            view?.post {
                ViewUtils.setChildViewHeight(
                    view,
                    requireActivity()
                )
            }
        }
        // Restyles the current tab when the favorite flag flips; skipped until a tab has been
        // selected.
        playViewModel.favoriteLive.observe(this) {
            currentTabView?.let { updateTabSelection(it) }
        }
        playViewModel.messageLive.observe(this) { message ->
            message?.let { UiUtils.showToast(it) }
        }
    }

    private var currentTabView: TextView? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setAdMobTextAdLayout(
            activity,
            AdConfig(activity).id,
                mBinding.layoutTitle.playMenuTextlayout,
        )
        mBinding.layoutTitle.bottomNavMenu.setOnClickListener(
            PlayDetailMenuClickListener(
                this,
                0
            )
        )
        // The bottom sheet behaviour belongs to this fragment's parent view, so this needs the
        // view attached; shared with the view model so other components can expand or collapse it.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        playViewModel.bottomSheetBehavior  = bottomSheetBehavior
        val playBarCallback = PlayBarSlideCallback(mBinding, songViewModel, playViewModel)
        bottomSheetBehavior.addBottomSheetCallback(playBarCallback)
        mBinding.detailTitleLayout.bottomNav.setOnClickListener {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        mBinding.layoutTitle.bottomNavArrow.setOnClickListener {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        mBinding.detailTitleLayout.detailControlPlayIv.setOnClickListener(
            PlayDetailControlClickListener(
                this,
                0
            )
        )
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(PlayDetailSongFragment())
        fragments.add(PlayDetailLyricsFragment.getInstance())
        mBinding.viewPager.adapter = PlayDetailPagerAdapter(fragments, childFragmentManager)
        // Keeps both pages alive so switching to lyrics never recreates that fragment.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.layoutTitle.tvTabSong.setOnClickListener(
            PlayDetailMenuClickListener(
                this,
                1
            )
        )
        mBinding.layoutTitle.tvTabLyrics.setOnClickListener(
            PlayDetailControlClickListener(
                this,
                1
            )
        )
        // Page 0 also posts favoriteLive false, which re-runs updateTabSelection through the
        // observer and switches the bar to the dark style.
        mBinding.viewPager.b(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        updateTabSelection(mBinding.layoutTitle.tvTabSong)
                        playViewModel.favoriteLive.postValue(false)
                    }
                    1 -> {
                        updateTabSelection(mBinding.layoutTitle.tvTabLyrics)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Starts on the song page without animation and styles its tab directly, since
        // onPageSelected does not fire for the initial item.
        mBinding.viewPager.setCurrentItem(0, false)
        updateTabSelection(mBinding.layoutTitle.tvTabSong)
    }


    /**
     * Runs when a service is registered, possibly off the main thread, so player setup is posted
     * to the UI thread; non-MediaPlayService services are ignored.
     */
    private val serviceListener: (Service) -> Unit = { service ->
        if (service is MediaPlayService) {
            requireActivity().runOnUiThread { setPlayer() }

        }
    }

    private val playerEventListener = object : PlayerListener<SongInfo> {
        override fun onTitleChanged(title: String?) {
        }

        override fun onProgressChanged(
            duration: Long,
            durationFormat: String,
            current: Long,
            currentFormat: String,
        ) {
        }

        // Every state except PAUSED shows the pause icon, including IDLE, ERROR and COMPLETE.
        override fun onStateChanged(status: PlayerState) {
            when (status) {
                PlayerState.IDLE,
                PlayerState.PREPARING,
                PlayerState.PLAYING,
                PlayerState.ERROR,
                PlayerState.COMPLETE -> mBinding.detailTitleLayout.detailControlPlayIv.setImageResource(R.drawable.icon_player_pause)
                PlayerState.PAUSED -> mBinding.detailTitleLayout.detailControlPlayIv.setImageResource(R.drawable.icon_player_play)
            }
        }

        override fun onSourceChanged(playSource: PlaySource, item: PlayItem?) {
            val song = item as SongInfo?
            mBinding.detailTitleLayout.detailTitleTv.text = song?.title
            mBinding.detailTitleLayout.detailSubtitleTv.text = song?.singerName
            // An empty or missing singer hides the subtitle line entirely rather than leaving a
            // blank row.
            if (song?.singerName.isNullOrEmpty()) {
                mBinding.detailTitleLayout.detailSubtitleTv.visibility = View.GONE
            } else {
                mBinding.detailTitleLayout.detailSubtitleTv.visibility = View.VISIBLE
            }
        }


    }
    /**
     * Registers the listener, then replays the current source and state so the bar shows correct
     * title and icon without waiting for the next player event.
     */
    private fun setPlayer() {
        val player = playViewModel.getPlayer()

        player?.addCallback(playerEventListener)
        player?.getPlaySource()?.let {
            playerEventListener.onSourceChanged(it, player.getCurrentItem())
        }
        if (player != null) {
            playerEventListener.onStateChanged(player.getState())
        }

    }
    /**
     * The service listener is removed in onDestroy, not onDestroyView, because it was added in
     * bindObservers and lives as long as the fragment instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        ServiceListenerRegistry.removeServiceListener(serviceListener)
    }

    /**
     * The player callback touches mBinding, so it must be dropped when the view goes; setPlayer
     * adds it again on the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        playViewModel.getPlayer()?.removeCallback(playerEventListener)
    }

    override val layoutId: Int
        get() = R.layout.fragment_play_detail

    /**
     * Two palettes: favoriteLive true gives white text on a translucent white bar, otherwise dark
     * text on a dark bar. All tabs are reset to the dim colour and regular weight first, then only
     * tabView is highlighted and bolded.
     */
    fun updateTabSelection(tabView: TextView) {
        currentTabView = tabView  // 更新当前的 TextView
        // 更新标签栏的样式
        if(playViewModel.favoriteLive.value == true){
            mBinding.layoutTitle.tvTabSong.setTextColor(Color.parseColor("#99FFFFFF"))//灰白
            mBinding.layoutTitle.tvTabLyrics.setTextColor(Color.parseColor("#99FFFFFF"))
            mBinding.layoutTitle.bottomNavArrow.setImageResource(R.drawable.icon_navbar_play_fold_white)
            mBinding.layoutTitle.bottomNavMenu.setImageResource(R.drawable.icon_play_more_white)
            mBinding.layoutTitle.detailBarContent.setBackgroundColor(Color.parseColor("#1FFFFFFF"))


        }else{
            mBinding.layoutTitle.tvTabSong.setTextColor(Color.parseColor("#99000000"))
            mBinding.layoutTitle.tvTabLyrics.setTextColor(Color.parseColor("#99000000"))
            mBinding.layoutTitle.bottomNavArrow.setImageResource(R.drawable.icon_navbar_play_fold)
            mBinding.layoutTitle.bottomNavMenu.setImageResource(R.drawable.icon_more)
            mBinding.layoutTitle.detailBarContent.setBackgroundColor(Color.parseColor("#DE000000"))//黑色
        }
        mBinding.layoutTitle.tvTabSong.paint.isFakeBoldText = false
        mBinding.layoutTitle.tvTabLyrics.paint.isFakeBoldText = false

        // 更新当前选中的 TextView
        if( playViewModel.favoriteLive.value == true){
            tabView.setTextColor(Color.parseColor("#FFFFFFFF"))
        }else{
            tabView.setTextColor(Color.parseColor("#DE000000"))
        }

        tabView.paint.isFakeBoldText = true
    }

}
