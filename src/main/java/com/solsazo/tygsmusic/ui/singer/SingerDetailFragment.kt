/*
 * Builds the singer detail screen. initData reads the singer id from the arguments, then starts a
 * singer-info request and a songs request through netViewModel; each success callback receives
 * this fragment. initView adds status bar spacing, back navigation and a two-tab pager. It also
 * links the collapsing app bar to which subscribe button and title are shown, and wires subscribe
 * and unsubscribe handlers. Those handlers act on the bound singer when the user is logged in, and
 * otherwise start a login. onResume re-syncs both subscribe buttons from the bound singer's
 * isSubscribe flag.
 */
package com.solsazo.tygsmusic.ui.singer

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.hwscstudio.oldmusic.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.SingerDetailBinding
import javax.inject.Inject
import kd.LoadErrorCallbacks
import kd.NoDragCallback
import kd.SingerInfoLoadedCallback
import kd.SongsErrorCallbacks
import kd.SongsLoadedCallback
import kd.SubscribeErrorCallback
import kd.SubscribeSuccessCallback
import kd.UnsubscribeErrorCallback
import kd.UnsubscribeSuccessCallback
import oc.PageChangeListener
import user.UserManager
import app.netcall.SongLiveDataViewModel
import com.gyf.immersionbar.ImmersionBar
import tabs.link.TabPagerLink

@AndroidEntryPoint
class SingerDetailFragment : Hilt_SingerDetailFragment<SingerDetailBinding>() {
    @Inject
    lateinit var userManager: UserManager
    private val viewModel:SongLiveDataViewModel by viewModels()

    /**
     * -1 marks that no id was read yet; initData overwrites it before any request is made.
     */
    private var singerId: Int = -1

    companion object {
        const val DEFAULT_ARG = 0

        /**
         * Keeps the header button and the collapsed-toolbar button in the same subscribed state,
         * so switching between them never shows a mismatch.
         */
        @JvmStatic
        fun setSubscribeVisible(view: SingerDetailFragment, visible: Boolean) {
            view.mBinding.headerView.subscribeButton.setSubscribed(visible)
            view.mBinding.subscribeButton.setSubscribed(visible)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_singer_detail


    override fun initData() {
        // Only a null arguments bundle yields -1; a bundle without the key makes getInt return 0.
        singerId = arguments?.getInt("singerId") ?: -1
        // The callbacks are attached to the returned call objects after creation, and each one
        // gets this fragment to apply its result.
        val singerInfoCall = netViewModel.querySingerInfo(singerId)
        singerInfoCall.onSuccess = SingerInfoLoadedCallback(this)
        singerInfoCall.onError = LoadErrorCallbacks
        val songsCall = netViewModel.querySongBySinger(singerId)
        songsCall.onSuccess = SongsLoadedCallback(this)
        songsCall.onError = SongsErrorCallbacks
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Both the coordinator and the toolbar layout receive the status bar height, so neither is
        // drawn under the status bar.
        ImmersionBar.setTitleBar(
            activity,
            ImmersionBar.getStatusBarHeight(requireActivity()),
            mBinding.coordinator,
        )

        ImmersionBar.setTitleBar(
            activity,
            ImmersionBar.getStatusBarHeight(requireActivity()),
            mBinding.toolbarLayout,
        )

        mBinding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // List order fixes tab order: position 0 is songs, position 1 is about.
        // childFragmentManager makes them children of this fragment, which is what lets the about
        // tab reach this fragment's view model through requireParentFragment.
        val list = mutableListOf<Fragment>()
        list.add(SingerDetailSongFragment())
        list.add(SingerDetailAboutFragment())
        mBinding.pager.adapter = SingerPagerAdapter(
            list,
            childFragmentManager,

            )

        // EXPANDED and IDLE show the header button and hide the toolbar button and title;
        // COLLAPSED does the reverse.
        val listener: PageChangeListener = object : PageChangeListener() {
            override fun onStateChanged(state: PageChangeListener.State) {
                when (state) {
                    PageChangeListener.State.EXPANDED -> {
                        mBinding.headerView.subscribeButton.visibility = View.VISIBLE
                        mBinding.subscribeButton.visibility = View.GONE
                        mBinding.titleView.visibility = View.GONE

                    }
                    PageChangeListener.State.COLLAPSED -> {
                        mBinding.headerView.subscribeButton.visibility = View.GONE
                        mBinding.subscribeButton.visibility = View.VISIBLE
                        mBinding.titleView.visibility = View.VISIBLE
                    }
                    PageChangeListener.State.IDLE -> {
                        mBinding.headerView.subscribeButton.visibility = View.VISIBLE
                        mBinding.subscribeButton.visibility = View.GONE
                        mBinding.titleView.visibility = View.GONE
                    }
                }
            }


        }
        // The listener only receives states once it is registered on the app bar's offset changes.
        mBinding.appBar.addOnOffsetChangedListener(listener)
        TabPagerLink(mBinding.pager, mBinding.tabLayout)

        // Header button subscribe. If the singer info has not loaded yet, mBinding.singer is null
        // and the tap does nothing.
        mBinding.headerView.subscribeButton.onSubscribe = {
            if(userManager.isLoggedIn()){
                mBinding.singer?.let { singer ->
                    val call = netViewModel.subscribeSinger(singer.singerId)
                    call.onSuccess = SubscribeSuccessCallback(singer, this)
                    call.onError = SubscribeErrorCallback(singer, this)
                }
            }else{
                userManager.login(requireActivity())
            }

        }
        // Header button unsubscribe, with the same login check and null-singer guard as subscribe.
        mBinding.headerView.subscribeButton.onUnsubscribe = {
            if(userManager.isLoggedIn()){
                mBinding.singer?.let { singer ->
                    val call = netViewModel.unSubscribeSinger(singer.singerId)
                    call.onSuccess = UnsubscribeSuccessCallback(singer, this)
                    call.onError = UnsubscribeErrorCallback(singer, this)

                }
            }else{
                userManager.login(requireActivity())

            }

        }
        // The toolbar button repeats the header button's subscribe logic, so either one triggers
        // the same request and callbacks.
        mBinding.subscribeButton.onSubscribe = {
            if(userManager.isLoggedIn()){
                mBinding.singer?.let { singer ->
                    val call = netViewModel.subscribeSinger(singer.singerId)
                    call.onSuccess = SubscribeSuccessCallback(singer, this)
                    call.onError = SubscribeErrorCallback(singer, this)
                }
            }else{
                userManager.login(requireActivity())
            }

        }
        // Toolbar button unsubscribe, identical to the header button's handler.
        mBinding.subscribeButton.onUnsubscribe = {
            if(userManager.isLoggedIn()){
                mBinding.singer?.let { singer ->
                    val call = netViewModel.unSubscribeSinger(singer.singerId)
                    call.onSuccess = UnsubscribeSuccessCallback(singer, this)
                    call.onError = UnsubscribeErrorCallback(singer, this)

                }
            }else{
                userManager.login(requireActivity())

            }


        }
        // The header button starts hidden; the offset listener makes it visible again on EXPANDED
        // or IDLE. The drag callback below is skipped if the app bar has no behavior yet.
        mBinding.headerView.subscribeButton.visibility = View.GONE
        //必须得使用behavior才能禁止拖动的
        (mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams).let { coordinatorLayoutParams ->
            (coordinatorLayoutParams.behavior as AppBarLayout.Behavior?)?.setDragCallback(NoDragCallback())
        }

    }

    /**
     * Runs each time the fragment resumes, so both buttons reflect the current singer after
     * returning from another screen.
     */
    override fun onResume() {
        super.onResume()
        // Posting defers the read until the container's pending layout work has run. An
        // isSubscribe of 1 means subscribed; any other value means unsubscribed.
        mBinding.contentContainer.post {
            mBinding.singer?.let {
                mBinding.subscribeButton.setSubscribed(
                    it.isSubscribe == 1
                )
                mBinding.headerView.subscribeButton.setSubscribed(
                    it.isSubscribe == 1
                )

            }
        }
    }

}
