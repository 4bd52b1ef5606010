package com.solsazo.tygsmusic.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.ad.adbase.BaseBannerAd
import com.solsazo.tygsmusic.logic.bean.SongInfo
import com.solsazo.tygsmusic.ui.custom.EvaluateDialog
import com.solsazo.tygsmusic.ui.home.HomeFragment
import com.solsazo.tygsmusic.ui.play.PlayDetailFragment
import com.solsazo.tygsmusic.ui.playlist.PlaylistDetailFragment
import com.solsazo.tygsmusic.ui.search.SearchByYtbFragment
import com.solsazo.tygsmusic.ui.singer.SingerFragment
import com.solsazo.tygsmusic.ui.user.UserFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.absoluteValue
import ui.binding.MainActivityBinding
import app.player.PlayerListener
import app.player.PlayerState
import app.player.PlaySource
import app.netcall.UiStateViewModel
import app.ads.AdConfig
import helper.PlayerViewHolder
import helper.RatingPrefs
import prefs.PreferenceDelegate
import statusbar.InsetsHelper
import statusbar.ViewUtils
import util.dpToPxInt
import time.format
import time.parseTime
import main.ActivityBackCallback
import main.BackPressCallback
import main.MainPagerAdapter
import main.ResultCallback
import main.SheetCallback
import main.SongResultCallback
import main.TabSelectListener

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainActivityBinding>() {

    override fun isPlayerEnabled(): Boolean = true

    /**
     * Stored in preferences under this key. It defaults to 0 until it is first written.
     */
    var alertPermissionTime by PreferenceDelegate("alert_permission_time", 0L)

    private val fragments = ArrayList<Fragment>()
    private val viewModel by viewModels<UiStateViewModel>()
    private var bannerAd: BaseBannerAd? = null
    private var landscape: Boolean = false

    private val playerCallback = object : PlayerListener<SongInfo> {
        override fun onSourceChanged(
            playSource: PlaySource, item: SongInfo?
        ) {
            if (playSource == PlaySource.MUSIC_TYB) {
                // The mini player appears only when the detail panel is still hidden and an item
                // is actually loaded. A null item leaves the layout unchanged.
                if (mBinding.playDetailFragment.isGone && item != null) {
                    showMiniPlayer()
                }
            }
        }

        override fun onStateChanged(status: PlayerState) {}
        override fun onProgressChanged(
            position: Long, durationFormat: String, duration: Long, currentFormat: String
        ) {
        }

        override fun onTitleChanged(title: String) {}
    }

    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        // In landscape, back only returns to portrait. Nothing else is handled on that press.
        if (landscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }

        val b = getBottomSheetBehavior()
        // An expanded or moving player sheet is collapsed first. Only a hidden or already
        // collapsed sheet lets back go to the default handling.
        if (b.state != BottomSheetBehavior.STATE_HIDDEN && b.state != BottomSheetBehavior.STATE_COLLAPSED) {
            b.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            // 调用默认行为，处理返回键默认逻辑
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // While in picture-in-picture the video stays in the PiP container. Rotation must not move
        // it back into the detail or bottom frame.
        if (!PlayerViewHolder.holder.value.inPip) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                landscape = true
                PlayerViewHolder.holder.value.moveVideo(true, ytbContainer, mBinding.bottomFrame)
            } else {
                landscape = false
                PlayerViewHolder.holder.value.moveVideo(false, ytbContainer, mBinding.bottomFrame)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
        // The when is on a constant, so it always resolves to the media service player, which may
        // be null.
        when (PlaySource.MUSIC_TYB) {
            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
            else -> null
        }?.removeCallback(playerCallback)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the activity while in landscape restores portrait, so the next resume starts in
        // the normal layout.
        if (landscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Auto play is turned off while paused and turned back on in onResume.
        MusicApp.mediaPlayService?.player?.playSourceHolder?.videoWebView?.setCanPlayAuto(false)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        val holder = PlayerViewHolder.holder.value
        val ytbContainer = ytbContainer
        val pipContainer = mBinding.bottomFrame

        // Entering PiP shows the bottom frame and puts the video view there. Leaving PiP hides
        // that frame and returns the view to the detail container. Passing -1, -1 means match
        // parent in both directions.
        if (isInPictureInPictureMode) {
            // inPip is set before any later configuration change, which reads it to decide whether
            // to move the video.
            holder.inPip = true
            pipContainer?.isVisible = true
            val view = PlayerViewHolder.videoView()
            pipContainer?.addView(view, -1, -1)
        } else {
            holder.inPip = false
            pipContainer?.isVisible = false
            val view = PlayerViewHolder.videoView()
            ytbContainer?.addView(view, -1, -1)
        }
    }

    override fun onResume() {
        super.onResume()
        ViewUtils.from(this).setDarkStatusBar(true).commit()
        MusicApp.mediaPlayService?.player?.playSourceHolder?.videoWebView?.setCanPlayAuto(true)
    }

    override fun onStart() {
        super.onStart()
        androidx.activity.m_2.Z0(this).b(BackPressCallback(this))
        androidx.activity.m_2.Z0(this).b(ActivityBackCallback(this))
    }

    override val layoutId: Int
        get() = R.layout.activity_main

    val ytbContainer: FrameLayout?
        get() = (supportFragmentManager.findFragmentById(
            R.id.play_detail_fragment
        ) as PlayDetailFragment?)?.mBinding?.flYtbContainer

    fun getBottomSheetBehavior(): BottomSheetBehavior<FragmentContainerView> {
        return BottomSheetBehavior.from(
            mBinding.playDetailFragment
        )
    }

    override fun initData() {
        bannerAd = com.vungle.warren.utility.e_2.O(AdConfig.bannerAdClass, this)
        bannerAd?.loadInto(mBinding.flAdContainer)
        viewModel.commentResult.observe(this) {
            // A result named "click" submits through the topmost fragment. Any other result
            // refreshes that fragment's adapter.
            if (it.name == "click") {
                (supportFragmentManager.fragments.last() as CommentDialog).submit(this)
            } else (supportFragmentManager.fragments.last() as CommentDialog).adapter.refresh()
        }

        viewModel.reportResult.observe(this) {
            if (it.errorCode == ErrorCode.SUCCESS) {
                ToastUtil.show(R.string.comment_report_ok)
                viewModel.uiEvent.postValue(UiEvent.Dismiss(tag = CommentDialog::class.java.simpleName))
            }
        }

        viewModel.favoriteState.observe(this) {
            if (it) {
                // The peek height is 116dp when favoriteState is true and 64dp otherwise. The
                // change is animated.
                getBottomSheetBehavior().setPeekHeight(116.dpToPxInt(), true)
            } else {
                getBottomSheetBehavior().setPeekHeight(64.dpToPxInt(), true)
            }
        }
        viewModel.playlistResult.observe(this) {
            when (it.errorCode) {
                ErrorCode.PLAYLIST_CREATED -> Toast.makeText(
                    this, R.string.playlist_created, Toast.LENGTH_SHORT
                ).show()

                ErrorCode.PLAYLIST_HAS_EXIST -> Toast.makeText(
                    this, R.string.playlist_exists, Toast.LENGTH_SHORT
                ).show()
            }
            // The playlist dialog is dismissed after every result, including codes that show no
            // toast.
            viewModel.uiEvent.postValue(
                UiEvent.Dismiss(tag = PlaylistDialogFragment::class.java.simpleName)
            )
        }
        (when (PlaySource.MUSIC_TYB) {
            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
            else -> null
        })?.addCallback(playerCallback)
        netViewModel.getAppConfig().apply {
            onSuccess = ResultCallback(this@MainActivity)
            onError = null
        }
        // A token fetch is started. Its result is not used here.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {}
        handleIntent(intent)
    }

    override fun initViews() {
        ViewUtils.setTitleBar(this, InsetsHelper(this).statusBarHeight, mBinding.flAdContainer)

        mBinding.childView.visibility = View.GONE

        fragments.run {
            clear()
            add(HomeFragment())
            add(SingerFragment())
            add(SearchByYtbFragment())
            add(UserFragment())
        }

        mBinding.viewPager.adapter = MainPagerAdapter(this, supportFragmentManager)
        // The limit equals the page count, so all four tab fragments are kept alive rather than
        // recreated when switching tabs.
        mBinding.viewPager.offscreenPageLimit = fragments.size

        mBinding.bottomNavigation.setOnTabSelectorListener(TabSelectListener(this))

        getBottomSheetBehavior().addBottomSheetCallback(SheetCallback(this))

        // The player panel starts hidden with no bottom padding. showMiniPlayer later reveals it
        // and adds 64dp of padding, matching the default 64dp peek height, so the pages are not
        // covered.
        mBinding.playDetailFragment.visibility = View.GONE
        mBinding.viewPager.setPadding(0, 0, 0, 0)
        mBinding.firstFragmentContainer.setPadding(0, 0, 0, 0)
    }

    private fun handleIntent(intent: Intent?) {
        // Intents without data are ignored. Only the /musicplay path is acted on.
        val data = intent?.data ?: return
        when (data.path) {
            "/musicplay" -> {
                val songId = data.getQueryParameter("songId")
                val songType = data.getQueryParameter("songType")
                val playlistId = data.getQueryParameter("playlistId")
                // A song id together with a song type takes priority. A playlist id is used only
                // when those are missing or empty.
                if (songId?.isNotEmpty() == true && songType?.isNotEmpty() == true) {
                    netViewModel.queryId(songId, songType).apply {
                        onSuccess = SongResultCallback(this@MainActivity)
                        onError = null
                    }
                } else if (playlistId?.isNotEmpty() == true) {
                    try {
                        val playlistIdInt = PlaylistDetailFragment.defaultValue
                        // A non-numeric playlist id throws here. The exception is caught, so no
                        // navigation happens for it.
                        val id = playlistId.toInt()
                        // 直接跳转到 PlaylistDetailFragment
                        val args = Bundle().apply {
                            putInt("playlistId", id)
                        }
                        com.vungle.warren.utility.e_2.j0(
                            this, R.id.action_to_playlistDetailFragment, args
                        )
                    } catch (e: Exception) {
                    }
                }
                // The open event is logged for every /musicplay link, whichever branch ran. Either
                // id may be null.
                FirebaseAnalytics.getInstance(this).logEvent("scheme_open_play", Bundle().apply {
                    putString("songId", songId)
                    putString("playlistId", playlistId)
                })
            }
        }
    }

    fun hideBanner() {
        // firstLoad stands for "banner shown". This guard keeps a repeat call from running the
        // slide-out animation again.
        if (!viewModel.firstLoad) {
            return
        }
        viewModel.firstLoad = false
        // Animates the top margin from 0 to -52dp, which slides the ad container up out of view
        // over 400 ms.
        ValueAnimator.ofInt(52.dpToPxInt(), 0).apply {
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val marginParams = mBinding.flAdContainer.layoutParams as MarginLayoutParams
                marginParams.topMargin = -animatedValue
                mBinding.flAdContainer.layoutParams = marginParams
            }
            duration = 400
            start()
        }
    }

    fun showBanner() {
        // Mirrors hideBanner: this only runs when the banner is currently hidden, then slides it
        // back to margin 0.
        if (viewModel.firstLoad) {
            return
        }
        viewModel.firstLoad = true
        ValueAnimator.ofInt(0, 52.dpToPxInt()).apply {
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val marginParams = mBinding.flAdContainer.layoutParams as MarginLayoutParams
                marginParams.topMargin = -animatedValue
                mBinding.flAdContainer.layoutParams = marginParams
            }
            duration = 400
            start()
        }
        RatingPrefs.run {
            if (needCheck) {
                val dialogFragmentManager = supportFragmentManager
                val nowTime = System.currentTimeMillis().format()
                val installTime = installTime.format()
                val nowDay = nowTime.parseTime()
                // Days between install and now. Both times go through format and parseTime, and
                // the millisecond gap is divided by 86400000. The absolute value makes the order
                // of subtraction irrelevant. For example, a 20-day gap is 1728000000 ms, which
                // gives 20, and that passes the 15-day check.
                if (((installTime.parseTime() - nowDay) / 86400000).toInt().absoluteValue >= 15) { //安装时间超过15天
                    // Stage 0 always prompts once the install is old enough. Stages 1 and 2 need
                    // at least 1 action, stage 3 needs 2, and any later stage needs 5. Each prompt
                    // advances the stage, so the bar rises over time.
                    if (stage == 0 //开始
                        || when (stage) {
                            1 -> actionCount >= 1
                            2 -> actionCount >= 1
                            3 -> actionCount >= 2
                            else -> actionCount >= 5
                        }
                    ) {
                        EvaluateDialog().show(dialogFragmentManager, "EvaluateDialog")
                        FirebaseAnalytics.getInstance(MusicApp.AppAccessor.app).logEvent(
                            "rate_dialog_show", null
                        )
                        // The prompt count is set to 1, not incremented, while the stage and last
                        // prompt time move on with each prompt.
                        promptCount = 1
                        lastPromptTime = System.currentTimeMillis()
                        stage++
                    }
                }
                // The flag is cleared whether or not the dialog was shown, so the rating check
                // runs at most once per time needCheck is set.
                needCheck = false
            }
        }
    }

    fun showMiniPlayer() {
        // Both the pager and the first fragment container get the same 64dp bottom inset, which
        // keeps them aligned with the collapsed sheet.
        mBinding.playDetailFragment.isVisible = true
        mBinding.viewPager.setPadding(
            0, 0, 0, 64.dpToPxInt()
        )
        mBinding.firstFragmentContainer.setPadding(
            0, 0, 0, 64.dpToPxInt()
        )
    }
}
