/*
 * Hosts a splash layout as a full-screen dialog that cannot be cancelled, and hands its
 * splash_container view to a callback supplied by the caller. The steps follow the fragment
 * lifecycle: onCreate applies the dialog style, onCreateView inflates layoutId, onViewCreated runs
 * viewCreateListener, and onStart stretches the dialog window with a transparent background. Any
 * dismissal reports to closeListener.
 */
package com.mibenia.lorveno.view

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hwscstudio.oldmusic.R
import pj.AdCallback

open class BaseSplashNativeFragment(
    @LayoutRes var layoutId: Int,
    var closeListener: AdCallback?, // 使用后必须置null防止内存泄漏
    var viewCreateListener: (ViewGroup)->Unit
) : DialogFragment() {
    override fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().run {
            // Container id 0 adds the fragment without a parent view, so it appears only as its
            // dialog; commit() throws if the host's state is already saved.
            add(0, this@BaseSplashNativeFragment, tag)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LorveNo_SplashDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = false
        // With no parent container, container is null and inflate returns the layout's own root.
        return inflater.inflate(layoutId, container,true)
    }

    override fun onStart() {
        super.onStart()
        // 设置弹窗充满全屏
        dialog?.window?.run {
            // -1 is MATCH_PARENT for both width and height.
            setLayout(-1, -1)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 执行外部自定义逻辑
        viewCreateListener.invoke(view.requireViewById(R.id.splash_container))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on any dismissal, including dismissAllowingStateLoss from subclasses; the listener
        // field stays set afterwards.
        closeListener?.onClosed()
    }
}
