/*
 * Provides a Pangle SDK banner ad for the shared banner base class. Constructing an instance
 * initializes the SDK and builds one fixed-size banner request. loadInto then uses that request to
 * ask the SDK for an ad, and destroy releases any ad held.
 */
package com.solsazo.tygsmusic.ad.pangle.banner

import android.content.Context
import android.widget.FrameLayout

import androidx.annotation.Keep

import app.network.NetworkChecker

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.hwscstudio.oldmusic.R
import com.solsazo.tygsmusic.MusicApp
import com.solsazo.tygsmusic.ad.adbase.BaseBannerAd

import app.ad.banner.BannerLoadListener

/**
 * 穿山甲的Banner广告对象
 */
class PangleBannerAd @Keep constructor(context: Context) : BaseBannerAd(context) {

    var bannerAd: PAGBannerAd? = null

    /**
     * 穿山甲banner 请求对象
     */
    val bannerRequest: PAGBannerRequest = run {
        // 配置穿山甲广告并初始化SDK
        val config: PAGConfig = PAGConfig.Builder()
            .appId("")
            .appIcon(R.mipmap.ic_launcher)
            .debugLog(true)
            .supportMultiProcess(false)
            .setChildDirected(0)
            .setGDPRConsent(0)
            .setDoNotSell(1)
            .build()
        // This runs during construction, so every new instance calls init again, passing the
        // application object rather than the given context.
        PAGSdk.init(MusicApp.app, config, PangleInitCallback())
        // The size is fixed at 320x50 for every request from this class.
        val size = PAGBannerSize.BANNER_W_320_H_50
        PAGBannerRequest(size)
    }

    override fun destroy() {
        // The safe call makes this do nothing while no ad is held.
        bannerAd?.destroy()
    }

    override fun loadInto(layout: FrameLayout) {
        // 没有广告位情况下不做处理
        if (!NetworkChecker.isNetworkAvailable() || "".isEmpty()) {
            return
        }
        // The load result goes to a BannerLoadListener built from this object and the target
        // layout.
        PAGBannerAd.loadAd("", bannerRequest, BannerLoadListener(this, layout))
    }

    /**
     * 穿山甲初始化回调
     */
    class PangleInitCallback : PAGSdk.PAGInitCallback {
        override fun success() {
        }

        override fun fail(code: Int, msg: String?) {
        }
    }

}
