/*
 * Blocks ads when the installer package is not the Play Store, unless AppFlags.skipGooglePlayCheck
 * is set. Each call that does not skip logs a GooglePlayChecker event to Firebase Analytics with
 * the boolean result, so the event fires on every check.
 */
package com.mibenia.lorveno.intercept

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import lj.AdConfig
import oj.AdInterceptor
import qj.AppFlags

/**
 * 检查本包是否从Google Play下载
 */
class GooglePlayInterceptor : AdInterceptor {

    override fun shouldIntercept(context: Context, superAdConfig: AdConfig): Boolean {
        val srcFromGP = if (AppFlags.skipGooglePlayCheck) {
            true
        } else {
            // A null installer name makes the safe call yield null, and != true counts that as not
            // from the Play Store.
            if (context.packageManager.getInstallerPackageName(context.packageName)
                    ?.equals("com.android.vending") != true
            ) {
                val bundle = Bundle()
                // 非GP渠道下载,统计GP检测结果
                bundle.putBoolean("result", false)
                FirebaseAnalytics.getInstance(context).logEvent("GooglePlayChecker", bundle)
                false
            } else {
                // GP渠道下载,统计GP检测结果
                val bundle = Bundle()
                bundle.putBoolean("result", true)
                FirebaseAnalytics.getInstance(context).logEvent("GooglePlayChecker", bundle)
                true
            }
        }
        // 不是从Google Play下载
        if (!srcFromGP) {
            return true
        }
        return false
    }
}
