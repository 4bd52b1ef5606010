/*
 * Hosts the app's main screen: four tab pages in a view pager, a nav host for pages opened over
 * them, a bottom-sheet player and a top banner ad. initViews builds the tabs and attaches the tab
 * and sheet listeners. initData then loads the banner, observes UiStateViewModel results that
 * slide the banner, resize the sheet's peek and reveal the player, registers playerCallback and
 * handles any deep link. The landscape flag and AdViewManager's isAdShown are shared by rotation,
 * picture-in-picture and back handling; they decide where the video view lives and whether back
 * only rotates. viewModel.firstLoad records whether the banner is showing, and hideBanner and
 * showBanner flip it so each slide runs once per change.
 */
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
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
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
import ads.AdViewManager
import ads.RatingPrefs
import ads.createBannerAd
import app.common.UiUtils
import app.support.DurationFormatter
import app.support.PreferenceDelegate
import com.gyf.immersionbar.ImmersionBar
import app.splash.DefaultYoutubeKeyInitializer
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

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Kept in preferences under "alert_permission_time", reading 0L until a value has been stored.
     */
    var alertPermissionTime by PreferenceDelegate("alert_permission_time", 0L)

    /**
     * Rebuilt in initViews with the four tab pages in tab order; offscreenPageLimit is taken from
     * its size.
     */
    val fragments = ArrayList<Fragment>()
    private val viewModel by viewModels<UiStateViewModel>()
    private var bannerAd: BaseBannerAd? = null
    private var landscape: Boolean = false

    /**
     * Registered on the service player in initData and removed in onDestroy; only source changes
     * act, the other events are ignored.
     */
    private val playerCallback = object : PlayerListener<SongInfo> {
        override fun onSourceChanged(
            playSource: PlaySource, item: SongInfo?
        ) {
            if (playSource == PlaySource.MUSIC_TYB) {
                // Reveals the sheet only the first time a song arrives while the container is
                // still gone, so an already shown player keeps its layout.
                if (mBinding.secondFragmentContainer.isGone && item != null) {
                    showMiniPlayer()
                }
            }
        }

        override fun onStateChanged(status: PlayerState) {}
        override fun onProgressChanged(
            duration: Long, durationFormat: String, position: Long, currentFormat: String
        ) {
        }

        override fun onTitleChanged(title: String?) {}
    }

    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        // In landscape, back only returns the screen to portrait; the sheet and the back stack are
        // left as they are.
        if (landscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }

        val b = getBottomSheetBehavior()
        // An expanded, dragging or settling sheet is collapsed first, so back leaves the player
        // visible as a mini bar before any page is popped.
        if (b.state != BottomSheetBehavior.STATE_HIDDEN && b.state != BottomSheetBehavior.STATE_COLLAPSED) {
            b.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            // 调用默认行为，处理返回键默认逻辑
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // While the video view sits in the picture-in-picture frame, rotation must not move it, so
        // the container switch is skipped.
        if (!AdViewManager.instance.value.isAdShown) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                landscape = true
                AdViewManager.switchAdContainer(true, ytbContainer, mBinding.bottomFrame)
            } else {
                landscape = false
                AdViewManager.switchAdContainer(false, ytbContainer, mBinding.bottomFrame)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bannerAd?.destroy()
        // The subject is a constant, so this always picks the service player, or null when the
        // service is absent, matching the registration in initData.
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
        // Leaving the screen in landscape puts the orientation back to portrait, so the next
        // return starts in portrait.
        if (landscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // The web player's automatic playback is turned off while paused and turned back on in
        // onResume.
        MusicApp.mediaPlayService?.player?.player?.webView?.setCanPlayAuto(false)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean, newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        val holder = AdViewManager.instance.value
        val ytbContainer = ytbContainer
        val pipContainer = mBinding.bottomFrame

        if (isInPictureInPictureMode) {
            // isAdShown marks the video view as living in bottomFrame, which also stops
            // onConfigurationChanged from moving it.
            holder.isAdShown = true
            pipContainer?.isVisible = true
            // If no view is attached there is nothing to move; the frame's visibility has still
            // been switched.
            val view = AdViewManager.detachAdView() ?: return
            // The two -1 sizes are MATCH_PARENT, so the moved view fills the frame.
            pipContainer?.addView(view, -1, -1)
        } else {
            holder.isAdShown = false
            pipContainer?.isVisible = false
            val view = AdViewManager.detachAdView() ?: return
            ytbContainer?.addView(view, -1, -1)
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        MusicApp.mediaPlayService?.player?.player?.webView?.setCanPlayAuto(true)
    }

    override fun onStart() {
        super.onStart()
        // OnBackPressedDispatcher runs the most recently added enabled callback first, so
        // ActivityBackCallback is offered back presses before BackPressCallback.
        onBackPressedDispatcher.addCallback(BackPressCallback(this))
        onBackPressedDispatcher.addCallback(ActivityBackCallback(this))
    }

    /**
     * Null while the play detail fragment is not in the manager or its binding is not yet created.
     */
    val ytbContainer: FrameLayout?
        get() = (supportFragmentManager.findFragmentById(
            R.id.play_detail_fragment
        ) as PlayDetailFragment?)?.mBinding?.ytbContainer

    fun getBottomSheetBehavior(): BottomSheetBehavior<FragmentContainerView> {
        return BottomSheetBehavior.from(
            mBinding.secondFragmentContainer
        )
    }

    override fun initData() {
        // Each start of the main screen asks for one rate check, run when the player sheet closes.
        RatingPrefs.needCheck = true
        bannerAd = createBannerAd(AdConfig.bannerAdClass, this)
        bannerAd?.loadInto(mBinding.bannerContainer)
        // The player sheet's slide callback posts these: commentResult when the sheet closes
        // below 0.4 with the banner hidden, reportResult when it opens past 0.6 with the banner shown.
        viewModel.commentResult.observe(this) {
            showBanner()
        }

        viewModel.reportResult.observe(this) {
            hideBanner()
        }

        // The sheet's peek height switches between 116dp and 64dp, animated, following this flag.
        viewModel.favoriteState.observe(this) {
            if (it) {
                getBottomSheetBehavior().setPeekHeight(UiUtils.dpToPxInt(116), true)
            } else {
                getBottomSheetBehavior().setPeekHeight(UiUtils.dpToPxInt(64), true)
            }
        }
        // Posted whenever a new play queue starts: the player sheet is shown.
        viewModel.playlistResult.observe(this) {
            showMiniPlayer()
        }
        (when (PlaySource.MUSIC_TYB) {
            PlaySource.MUSIC_TYB -> MusicApp.mediaPlayService?.player
            else -> null
        })?.addCallback(playerCallback)
        // The app configuration request reports to ResultCallback; on failure
        // DefaultYoutubeKeyInitializer takes over.
        netViewModel.getAppConfig().apply {
            onSuccess = ResultCallback(this@MainActivity)
            onError = DefaultYoutubeKeyInitializer
        }
        FirebaseMessaging.getInstance().token.addOnCompleteListener {}
        // Handles a deep link in the launch intent; later intents arrive through onNewIntent.
        handleIntent(intent)
    }

    override fun initViews() {
        // Pads the banner container by the status bar height so the banner starts below the status
        // bar.
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), mBinding.bannerContainer)

        mBinding.childView.visibility = View.GONE

        fragments.run {
            clear()
            add(HomeFragment())
            add(SingerFragment())
            add(SearchByYtbFragment())
            add(UserFragment())
        }

        mBinding.viewPager.adapter = MainPagerAdapter(this, supportFragmentManager)
        // With a limit of four, every tab page stays alive while the others are shown.
        mBinding.viewPager.offscreenPageLimit = fragments.size

        mBinding.bottomNavigation.setOnTabSelectorListener(TabSelectListener(this))

        getBottomSheetBehavior().addBottomSheetCallback(SheetCallback(this))

        // The player sheet stays gone and the pages unpadded until showMiniPlayer reveals it.
        mBinding.secondFragmentContainer.visibility = View.GONE
        mBinding.viewPager.setPadding(0, 0, 0, 0)
        mBinding.firstFragmentContainer.setPadding(0, 0, 0, 0)
    }

    private fun handleIntent(intent: Intent?) {
        val data = intent?.data ?: return
        // Only links whose path is exactly "/musicplay" are handled; any other intent is ignored.
        when (data.path) {
            "/musicplay" -> {
                val songId = data.getQueryParameter("songId")
                val songType = data.getQueryParameter("songType")
                val playlistId = data.getQueryParameter("playlistId")
                // A song link needs both songId and songType; if both are present, playlistId is
                // not used.
                if (songId?.isNotEmpty() == true && songType?.isNotEmpty() == true) {
                    netViewModel.queryId(songId, songType).apply {
                        onSuccess = SongResultCallback(this@MainActivity)
                        onError = null
                    }
                } else if (playlistId?.isNotEmpty() == true) {
                    try {
                        // A non-numeric id such as "abc" makes toInt throw, the catch below
                        // swallows it, and no page opens; "12" opens the playlist page with 12 as
                        // its argument.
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
                // Logged for every "/musicplay" link, whether or not a song or playlist was found;
                // absent ids are stored as null.
                FirebaseAnalytics.getInstance(this).logEvent("scheme_open_play", Bundle().apply {
                    putString("songId", songId)
                    putString("playlistId", playlistId)
                })
            }
        }
    }

    fun hideBanner() {
        // firstLoad true means the banner is showing; when it is already hidden this returns and
        // no second animation runs.
        if (!viewModel.firstLoad) {
            return
        }
        viewModel.firstLoad = false
        ValueAnimator.ofInt(0, UiUtils.dpToPxInt(52)).apply {
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val marginParams = mBinding.bannerContainer.layoutParams as MarginLayoutParams
                // The top margin goes from 0 to minus 52dp over 400 ms; halfway through it is
                // about minus 26dp, sliding the banner up out of view.
                marginParams.topMargin = -animatedValue
                mBinding.bannerContainer.layoutParams = marginParams
            }
            duration = 400
            start()
        }
    }

    fun showBanner() {
        if (viewModel.firstLoad) {
            return
        }
        viewModel.firstLoad = true
        // Reverse of hideBanner: the top margin climbs from minus 52dp back to 0.
        ValueAnimator.ofInt(UiUtils.dpToPxInt(52), 0).apply {
            addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Int
                val marginParams = mBinding.bannerContainer.layoutParams as MarginLayoutParams
                marginParams.topMargin = -animatedValue
                mBinding.bannerContainer.layoutParams = marginParams
            }
            duration = 400
            start()
        }
        RatingPrefs.run {
            if (needCheck) {
                val dialogFragmentManager = supportFragmentManager
                val nowTime = DurationFormatter.formatDate(System.currentTimeMillis())
                val installTime = DurationFormatter.formatDate(this.installTime)
                val nowDay = DurationFormatter.parseDate(nowTime)
                // The day gap is the difference of the two parsed dates in milliseconds divided by
                // 86,400,000; an install 20 days ago gives minus 20, absolute 20, which passes the
                // 15-day limit.
                if (((DurationFormatter.parseDate(installTime) - nowDay) / 86400000).toInt().absoluteValue >= 15) { //安装时间超过15天
                    // The first prompt (lastType 0) shows at once; after the first or second
                    // prompt one action is enough, after the third two actions, and after any
                    // later prompt five.
                    if (lastType == 0 //开始
                        || when (lastType) {
                            1 -> actionCount >= 1
                            2 -> actionCount >= 1
                            3 -> actionCount >= 2
                            else -> actionCount >= 5
                        }
                    ) {
                        EvaluateDialog().show(dialogFragmentManager, "EvaluateDialog")
                        FirebaseAnalytics.getInstance(MusicApp.app).logEvent(
                            "rate_dialog_show", null
                        )
                        rateDialogCount = 1
                        lastRateTime = System.currentTimeMillis()
                        // Moving lastType to the next step raises the action count needed before
                        // the next prompt.
                        lastType++
                    }
                }
                // Cleared whether or not the dialog was shown, so a failed check waits for the
                // next start of this screen.
                needCheck = false
            }
        }
    }

    /** Closes the pages opened over the tabs, back to the tab pages (the nav graph's start). */
    fun switchTab() {
        // popBackStack with inclusive false keeps emptyFragment itself on the stack and removes
        // only what lies above it.
        Navigation.findNavController(this, R.id.nav_main_fragment).popBackStack(R.id.emptyFragment, false)
    }

    /**
     * Opens a page over the tabs: the main nav graph's destination of the fragment's class, with the
     * fragment's arguments, so the page's own back and the pages it opens stay in that nav host.
     */
    fun switchFragment(fragment: Fragment) {
        val navController = Navigation.findNavController(this, R.id.nav_main_fragment)
        // first throws NoSuchElementException if no destination in the graph has the fragment's
        // class name.
        val destination = navController.graph.first { (it as? FragmentNavigator.Destination)?.className == fragment.javaClass.name }
        navController.navigate(destination.id, fragment.arguments)
    }

    fun showMiniPlayer() {
        // The 64dp bottom padding matches the sheet's smaller peek height, so the collapsed player
        // does not hide the bottom of the pages.
        mBinding.secondFragmentContainer.isVisible = true
        mBinding.viewPager.setPadding(
            0, 0, 0, UiUtils.dpToPxInt(64)
        )
        mBinding.firstFragmentContainer.setPadding(
            0, 0, 0, UiUtils.dpToPxInt(64)
        )
    }
}
