/*
 * Drives the expanded player sheet. It ties a bottom sheet's behaviour to the view model and pages
 * between a song page and a lyrics page. It also copies the shared player's source and state into
 * the title bar. The player may not exist yet, so initData registers a service listener. When a
 * MediaPlayService is reported or already set, setPlayer attaches the event listener, replays the
 * current source and state, and moves the video view into this sheet. Tab styling depends on
 * favoriteLive, so both its observer and the page listener go through updateTabSelection.
 */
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

    /**
     * Scoped to the activity, so the slide callback gets the activity-wide instance; playViewModel
     * below belongs to this fragment alone.
     */
    private val songViewModel: UiStateViewModel by viewModels(ownerProducer = { requireActivity() })
    val playViewModel: PlayViewModel by viewModels()

    @JvmField
    var menuDialog: PlayDetailMenuDialogFragment? = null
    override fun initData() {

        // Registered before the null check so a service that starts later still triggers
        // setPlayer. It is removed in onDestroy, not onDestroyView.
        ServiceListenerRegistry.addServiceListener(serviceListener)
        // When the service already exists, setPlayer runs now instead of waiting for the listener.
        // runOnUiThread runs it at once if already on the main thread.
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
        // Re-applies the palette to the last styled tab. While currentTabView is still null, the
        // change is ignored.
        playViewModel.favoriteLive.observe(this) {
            currentTabView?.let { updateTabSelection(it) }
        }
        playViewModel.messageLive.observe(this) { message ->
            message?.let { UiUtils.showToast(it) }
        }
    }

    /**
     * Last tab passed to updateTabSelection, kept so a favoriteLive change can restyle the same
     * tab.
     */
    private var currentTabView: TextView? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        ViewUtils.setAdMobTextAdLayout(
            activity,
            AdConfig(activity).id,
                mBinding.bottomBarLayout.container,
        )
        // PlayDetailMenuClickListener gets 0 here and 1 on artistText, so one class serves both
        // views.
        mBinding.bottomBarLayout.prevButton.setOnClickListener(
            PlayDetailMenuClickListener(
                this,
                0
            )
        )
        // The behaviour comes from this fragment's parent view, so the fragment must sit inside a
        // bottom-sheet container; BottomSheetBehavior.from throws IllegalArgumentException
        // otherwise.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        // Stored in the view model so other holders of it can expand or collapse this same sheet.
        playViewModel.bottomSheetBehavior  = bottomSheetBehavior
        val playBarCallback = PlayBarSlideCallback(mBinding, songViewModel, playViewModel)
        bottomSheetBehavior.addBottomSheetCallback(playBarCallback)
        // Tapping the title strip expands the sheet, and nextButton below collapses it.
        mBinding.detailTitleLayout.wlContainer.setOnClickListener {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        mBinding.bottomBarLayout.nextButton.setOnClickListener {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        mBinding.detailTitleLayout.ivIcon.setOnClickListener(
            PlayDetailControlClickListener(
                this,
                0
            )
        )
        // List order fixes page positions: 0 is the song page and 1 the lyrics page, matching the
        // cases in onPageSelected.
        val fragments: MutableList<Fragment> = ArrayList()
        fragments.add(PlayDetailSongFragment())
        fragments.add(PlayDetailLyricsFragment.getInstance())
        mBinding.viewPager.adapter = PlayDetailPagerAdapter(fragments, childFragmentManager)
        // A limit equal to the page count keeps both pages created, so swiping never tears down
        // either page.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.bottomBarLayout.artistText.setOnClickListener(
            PlayDetailMenuClickListener(
                this,
                1
            )
        )
        mBinding.bottomBarLayout.titleText.setOnClickListener(
            PlayDetailControlClickListener(
                this,
                1
            )
        )
        // Page 0 also posts favoriteLive false, which re-runs updateTabSelection through the
        // observer and switches the bar to the dark-text style.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Any other position is ignored; the adapter holds only two pages.
                when (position) {
                    0 -> {
                        updateTabSelection(mBinding.bottomBarLayout.artistText)
                        playViewModel.favoriteLive.postValue(false)
                    }
                    1 -> {
                        updateTabSelection(mBinding.bottomBarLayout.titleText)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The pager already sits on page 0, so this fires no onPageSelected. updateTabSelection is
        // called directly instead, keeping the current favoriteLive palette.
        mBinding.viewPager.setCurrentItem(0, false)
        updateTabSelection(mBinding.bottomBarLayout.artistText)
    }


    /**
     * Services other than MediaPlayService are ignored, and setPlayer is moved onto the main
     * thread.
     */
    private val serviceListener: (Service) -> Unit = { service ->
        if (service is MediaPlayService) {
            requireActivity().runOnUiThread { setPlayer() }

        }
    }

    /**
     * Only state and source events update the UI. Title and progress events do nothing here.
     */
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

        override fun onStateChanged(status: PlayerState) {
            // Every state except STATE_PAUSE shows the pause icon, including idle, error and
            // ended.
            when (status) {
                PlayerState.STATE_IDLE,
                PlayerState.STATE_BUFFERING,
                PlayerState.STATE_PLAYING,
                PlayerState.STATE_ERROR,
                PlayerState.STATE_ENDED -> mBinding.detailTitleLayout.ivIcon.setImageResource(R.drawable.icon_player_pause)
                PlayerState.STATE_PAUSE -> mBinding.detailTitleLayout.ivIcon.setImageResource(R.drawable.icon_player_play)
            }
        }

        // A null item clears both texts and hides the singer line, since isNullOrEmpty is true for
        // null.
        override fun onSourceChanged(playSource: PlaySource, item: SongInfo?) {
            val song = item
            mBinding.detailTitleLayout.tvContent.text = song?.title
            mBinding.detailTitleLayout.tvTitle.text = song?.singerName
            if (song?.singerName.isNullOrEmpty()) {
                mBinding.detailTitleLayout.tvTitle.visibility = View.GONE
            } else {
                mBinding.detailTitleLayout.tvTitle.visibility = View.VISIBLE
            }
        }


    }
    /**
     * Replays the player's current source and state right away, so the bar is correct without
     * waiting for the next player event. A null player leaves the UI untouched.
     */
    private fun setPlayer() {
        val player = PlayViewModel.getPlayer()

        player?.addCallback(playerEventListener)
        // Source replay is skipped when no source is set, but state is still replayed below.
        player?.getPlaySource()?.let {
            playerEventListener.onSourceChanged(it, player.currentItem)
        }
        if (player != null) {
            playerEventListener.onStateChanged(player.state)
            // The video view lives in this sheet: it moves with the slide between the bar and
            // the page placeholders.
            player.attachTo(mBinding.ytbContainer)
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData.
        ServiceListenerRegistry.removeServiceListener(serviceListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback writes to mBinding, so it is detached together with the view.
        PlayViewModel.getPlayer()?.removeCallback(playerEventListener)
    }

    override fun getLayoutId(): Int = R.layout.fragment_play_detail

    /**
     * Two palettes: favoriteLive true gives white text on a translucent white bar, otherwise dark
     * text on a white bar. All tabs are reset to the dim colour and regular weight first, then only
     * tabView is highlighted and bolded.
     */
    fun updateTabSelection(tabView: TextView) {
        currentTabView = tabView  // 更新当前的 TextView
        // 更新标签栏的样式
        if(playViewModel.favoriteLive.value == true){
            mBinding.bottomBarLayout.artistText.setTextColor(Color.parseColor("#99FFFFFF"))//灰白
            mBinding.bottomBarLayout.titleText.setTextColor(Color.parseColor("#99FFFFFF"))
            mBinding.bottomBarLayout.nextButton.setImageResource(R.drawable.icon_navbar_play_fold_white)
            mBinding.bottomBarLayout.prevButton.setImageResource(R.drawable.icon_play_more_white)
            mBinding.bottomBarLayout.container.setBackgroundColor(Color.parseColor("#1FFFFFFF"))


        }else{
            mBinding.bottomBarLayout.artistText.setTextColor(Color.parseColor("#99000000"))
            mBinding.bottomBarLayout.titleText.setTextColor(Color.parseColor("#99000000"))
            mBinding.bottomBarLayout.nextButton.setImageResource(R.drawable.icon_navbar_play_fold)
            mBinding.bottomBarLayout.prevButton.setImageResource(R.drawable.icon_more)
            mBinding.bottomBarLayout.container.setBackgroundColor(Color.parseColor("#FFFFFFFF"))//白色
        }
        // Both tabs lose bold before the chosen one regains it, so afterwards exactly one tab is
        // bold.
        mBinding.bottomBarLayout.artistText.paint.isFakeBoldText = false
        mBinding.bottomBarLayout.titleText.paint.isFakeBoldText = false

        // 更新当前选中的 TextView
        if( playViewModel.favoriteLive.value == true){
            tabView.setTextColor(Color.parseColor("#FFFFFFFF"))
        }else{
            tabView.setTextColor(Color.parseColor("#DE000000"))
        }

        tabView.paint.isFakeBoldText = true
    }

}
