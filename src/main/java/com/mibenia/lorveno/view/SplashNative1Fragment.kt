/*
 * Adds a countdown to the splash dialog, shown in the tv_close label. onViewCreated repeats the
 * base callback, sets the tick handler and the close-click handler, then starts the timer.
 * onDestroyView cancels the timer, so no further ticks are driven once the view is torn down. On
 * the finishing tick the label switches to the close hint and canClose becomes true.
 */
package com.mibenia.lorveno.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.hwscstudio.oldmusic.R
import pj.AdCallback
import qj.CountdownTimer
import kotlin.math.ceil

class SplashNative1Fragment(
    @LayoutRes layoutId: Int,
    closeListener: AdCallback?, // 使用后必须置null防止内存泄漏
    viewCreateListener: (ViewGroup)->Unit
) : BaseSplashNativeFragment(layoutId, closeListener, viewCreateListener) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Becomes true only on the finishing tick.
     */
    var canClose = false

    /**
     * 开屏自定义布局使用的倒计时器
     */
    val countDownTimer = CountdownTimer(6 * 1000L, 100L)

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
    }

    /**
     * Overrides without calling super and repeats the base callback, so splash_container is still
     * required; the lint suppression covers the label built by concatenation below.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 执行外部自定义逻辑
        viewCreateListener.invoke(view.requireViewById(R.id.splash_container))

        countDownTimer.onTick = { remainTime: Long, finish: Boolean ->
            if (finish) {
                countDownTimer.cancel()
                // 显示关闭按钮
                view.findViewById<TextView>(R.id.tv_close)!!.text =
                    requireContext().getString(R.string.lorveno_hint_ad_close)
                canClose = true
            } else {
                // ceil rounds up to whole seconds: 5400 ms gives 5.4 and shows 6, and 1 ms still
                // shows 1.
                val text = ceil(remainTime / 1000f).toInt()
                view.findViewById<TextView>(R.id.tv_close)!!.text =
                    "${requireActivity().getString(R.string.lorveno_splash_ad_countdown)}($text)"
            }
        }


        // The label closes the dialog at any time, before or after canClose; dismissal then
        // reaches the base onDismiss and closeListener, and FLAG_FULLSCREEN is cleared on the host
        // activity.
        view.findViewById<View>(R.id.tv_close)!!.setOnClickListener {
            this.dismissAllowingStateLoss()
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Started after onTick is assigned, so the handler is in place before the timer runs.
        countDownTimer.start()
    }
}
