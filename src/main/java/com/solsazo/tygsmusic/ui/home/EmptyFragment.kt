/*
 * Hilt entry-point fragment that loads no data and sets up no views; it only supplies the
 * fragment_empty layout id through getLayoutId.
 */
package com.solsazo.tygsmusic.ui.home

import android.os.Bundle
import android.view.View
import com.hwscstudio.oldmusic.R
import ui.binding.SimpleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyFragment : Hilt_EmptyFragment<SimpleBinding>() {
    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_empty
    }

}
