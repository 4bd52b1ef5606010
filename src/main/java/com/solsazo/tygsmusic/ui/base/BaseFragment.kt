/*
 * A generic base for data-binding fragments: onCreateView inflates the subclass's getLayoutId()
 * into mBinding, then onViewCreated runs initView, initData and a show log in that order. onResume
 * reapplies ImmersionBar, sets up the banner slot and resumes ad autoplay. adLoadPending ties
 * onResume to onDestroyView, which frees the banner and re-arms the flag for the next view.
 * Activity results are routed to resultCallbacks by request code, and subclasses get a shared
 * non-cancelable LoadingDialog and back navigation.
 */
package com.solsazo.tygsmusic.ui.base

import app.ads.AdConfig
import app.ads.AdShowManager
import ads.createBannerAd
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ad.adbase.BaseBannerAd
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.ui.home.EmptyFragment
import app.common.AnalyticsLogger
import ui.listeners.LoadingDialog
import com.gyf.immersionbar.ImmersionBar

abstract class BaseFragment<T : ViewDataBinding>(): Fragment() {

    /**
     * Set only in onCreateView; reading it, or binding, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T

    private var bannerAd: BaseBannerAd? = null
    /**
     * Cleared after the first onResume of each view, so later resumes of that view never create
     * the banner again or re-collapse its container.
     */
    private var adLoadPending = true // 仅在页面第一次进入时加载

    val binding: T
        get() = mBinding

    /**
     * Built on first use from requireContext(), so that first use must come while the fragment is
     * attached; the one instance then serves every later view of this fragment.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    val netViewModel: NetViewModel by viewModels()

    val resultCallbacks: HashMap<Int, (() -> Unit)?> = hashMapOf()

    /**
     * Runs the callback stored under requestCode whatever resultCode and data are; a missing key
     * or a null callback does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultCallbacks.forEach {
            if (it.key == requestCode) {
                it.value?.invoke()
            }
        }
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    abstract fun initData()

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** 自己设置 AD ID */
    protected open fun getAdUnitId(): String {
        return ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        mBinding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false)

        // A clickable root consumes touches so they don't reach views underneath, except in
        // EmptyFragment.
        binding.root.isClickable = this !is EmptyFragment

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bannerAd?.destroy()
        bannerAd = null
        // Re-armed so a recreated view gets a fresh banner.
        adLoadPending = true
    }

    override fun onResume() {
        super.onResume()

        ImmersionBar.with(this).run {
            keyboardEnable(true)
            init()
        }

        if (adLoadPending) {
            if (getAdUnitId().isNotEmpty()) {
                // If the layout has no fl_ad_container, nothing loads, yet the flag is still
                // cleared below, so this view never retries.
                val contentContainer = view?.findViewById<FrameLayout>(R.id.fl_ad_container)
                if (contentContainer != null) {
                    val adClass = AdConfig.bannerAdClass
                    // createBannerAd may yield null; then nothing is loaded and bannerAd stays
                    // null.
                    bannerAd = createBannerAd(adClass, requireContext()).also {
                        it?.loadInto(contentContainer)
                    }
                }
            }
            else {
                // 如果不用就不显示
                val adContainer = view?.findViewById<FrameLayout>(R.id.fl_ad_container)
                val params = adContainer?.layoutParams
                params?.height = 0
                // Reassigning layoutParams makes the zero height take effect on the next layout
                // pass.
                adContainer?.layoutParams = params
            }
            adLoadPending = false
        }

        AdShowManager.resumeAutoPlay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
        initData()
        AnalyticsLogger.logShow(javaClass.simpleName)
    }

    fun navigateUp() {
        val navController = NavHostFragment.findNavController(this)

        if (navController.currentDestination != null) {
            navController.popBackStack(navController.currentDestination!!.id, true)
        }
    }

    fun showLoading() {
        // Any showing dialog is dismissed first; the dialog is non-cancelable, so only hideLoading
        // closes it.
        hideLoading()
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)

        loadingDialog.show()
    }

    fun hideLoading() {
        try {
            if (loadingDialog.isShowing) loadingDialog.dismiss()
        }
        catch (e: Exception) {}
    }
}
