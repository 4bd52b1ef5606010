/*
 * Base class for data-bound dialog fragments. onCreate applies the common dialog style,
 * onCreateView inflates the layout into the binding, and onViewCreated then runs initViews
 * followed by initData. Visibility is logged in two places: once when show is called and again as
 * a Firebase event on each resume.
 */
package com.solsazo.tygsmusic.ui.base

import app.common.AnalyticsLogger
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.logic.vm.NetViewModel
import com.solsazo.tygsmusic.ui.karaoke.KaraokePlayFragment
import ui.listeners.LoadingDialog

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    lateinit var mBinding: T
    val binding: T
        get() = mBinding
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    val viewModel: NetViewModel by viewModels()

    abstract fun initViews(view: View, savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun getLayoutId(): Int

    /**
     * Returns true only for KaraokePlayFragment unless a subclass overrides it. onStart uses it to
     * pin the window to the bottom at full width.
     */
    open fun isFullScreen(): Boolean {
        return this is KaraokePlayFragment
    }

    fun dismissLoading() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlike the activity helper, this loading dialog cannot be dismissed by back press or an
     * outside touch, so dismissLoading must be called when the work ends.
     */
    fun showLoading() {
        dismissLoading()
        loadingDialog.setCancelable(false)
        loadingDialog.setCanceledOnTouchOutside(false)
        loadingDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because setStyle only affects the dialog when it is called before
        // the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToParent false because the fragment manager adds the
        // returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    final override fun onResume() {
        super.onResume()
        // This fires on every resume. The event name is built from the concrete class's simple
        // name, so each subclass logs its own event.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "click_fm_show_" + this::class.java.simpleName, null
        )
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen()) {
            // Each step is null-safe, so a fragment with no dialog or window skips the resize. The
            // height wraps the content rather than filling the screen.
            val window = dialog?.window
            val windowParams: WindowManager.LayoutParams? = window?.attributes
            windowParams?.gravity = Gravity.BOTTOM
            // 设置高度
            windowParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            windowParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.setAttributes(windowParams)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view, savedInstanceState)
        initData()
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        AnalyticsLogger.logShow(this::class.java.simpleName)
    }

}
