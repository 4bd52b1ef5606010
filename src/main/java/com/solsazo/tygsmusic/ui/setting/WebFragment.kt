/*
 * Loads the page named by the "url" argument into an embedded AgentWeb view and mirrors each
 * received page title into the title bar. initView pads that title bar below the status bar and
 * gives its button a numbered click dispatcher.
 */
package com.solsazo.tygsmusic.ui.setting

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.ui.base.BaseFragment
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.WebVideoBinding
import app.selection.ClickDispatcher as FragmentClickListener

@AndroidEntryPoint
class WebFragment :
    Hilt_WebFragment<WebVideoBinding>() {
    override fun getLayoutId() = R.layout.fragment_web

    override fun initData() {
        val url = arguments?.getString("url")

        // The web view is attached to flWebContainer with -1 (MATCH_PARENT) for both width and
        // height, so it fills the container.
        AgentWeb.with(this@WebFragment)
            .setAgentWebParent(binding.flWebContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebChromeClient(object : com.just.agentweb.WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // Runs each time the page reports a title, so navigating inside the view
                    // updates the header. A null title leaves the header text empty.
                    binding.mTl.textView.text = title
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun initView(view: View, bundle: Bundle?) {
        ImmersionBar.setTitleBar(this@WebFragment, binding.mTl.layout)
        binding.mTl.button.setOnClickListener(FragmentClickListener(this@WebFragment, 24))
    }

}
