/*
 * Shows a full-screen loading screen that ignores the back key and stays until a
 * com.mibenia.lorveno.close broadcast arrives. onCreate lays content under a transparent status
 * bar, finishes at once when AdManager has loading disabled, and otherwise registers a receiver
 * that unregisters itself and finishes on its first delivery.
 */
package com.mibenia.lorveno.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.hwscstudio.oldmusic.R
import com.mibenia.lorveno.AdManager

class AdLoadingActivity: Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lorveno_activity_ad_loading)
        val decorView: View = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = uiOptions
        window.statusBarColor = Color.TRANSPARENT
        actionBar?.hide()

        if (!AdManager.instance.loadingEnabled) {
            // Returning here skips registration, so this path has no receiver to release.
            finish()
            return
        }

        // 注册退出广播接收器
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.mibenia.lorveno.close")
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // Unregistering from inside onReceive makes the receiver one-shot; later close
                // broadcasts no longer reach it.
                unregisterReceiver(this)
                finish()
            }
        }
        registerReceiver(receiver, intentFilter)
    }

    /**
     * Not calling super swallows back presses, so only the close broadcast or loading being
     * disabled ends this screen.
     */
    override fun onBackPressed() {
        // do nothing
    }
}
