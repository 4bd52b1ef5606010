/*
 * Settings are read from preferences and parsed again on every lookup, never cached; findAdItem
 * picks an item by position, and getAdConfigDetail picks a detail within that item. The companion
 * holds the shared instance and the context that findAdItem needs.
 */
package com.mibenia.lorveno

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.mibenia.lorveno.intercept.AdClickInterceptor
import com.mibenia.lorveno.intercept.AdShowInterceptor
import com.mibenia.lorveno.intercept.GooglePlayInterceptor
import oj.AdInterceptor
import qj.SpHelper

/**
 * Core of the lorveno ad SDK: the ad settings (daily click limit, show limits per position),
 * stored as JSON under "ad_config", and the interceptors every show passes.
 */
class AdManager {

    /** Whether AdLoadingActivity stays up while a full-screen ad loads. */
    var loadingEnabled = false

    val interceptors: List<AdInterceptor> by lazy {
        listOf(GooglePlayInterceptor(), AdShowInterceptor(), AdClickInterceptor())
    }

    /** The stored ad settings; null when none are stored. */
    fun loadConfig(context: Context): AdSettings? {
        val json = SpHelper.get(context, "ad_config", "") as String
        if (json.isEmpty()) return null
        // Malformed JSON makes Gson throw, which is caught and treated as no settings; fields
        // missing from the JSON stay null, which is why every field is nullable.
        return try {
            Gson().fromJson(json, AdSettings::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /** The ad item of [positionId], of [adType] when given. */
    fun findAdItem(positionId: String?, adType: String?): AdItem? {
        // Reads the companion's lateinit context, so a call before it is set throws; for example,
        // positionId p1 with a null adType matches the first p1 item of any type.
        return loadConfig(context)?.items?.firstOrNull {
            it.positionId == positionId && (adType == null || it.adType == adType)
        }
    }

    fun getAdConfigDetail(item: AdItem, positionId: String): AdConfigDetail? {
        // Falls back to the first detail when none matches: details for x and y, asked for z, give
        // x; the result is null only when details is null or empty.
        return item.details?.firstOrNull { it.positionId == positionId } ?: item.details?.firstOrNull()
    }

    class AdSettings(val adClickLimit: Int?, val items: List<AdItem>?)

    class AdItem(val positionId: String?, val adType: String?, val details: List<AdConfigDetail>?)

    class AdConfigDetail(val positionId: String?, val showLimit: ShowLimit?)

    /** interval: minutes between two shows; probability: show one time in this many. */
    class ShowLimit(val interval: Int?, val probability: Int?)

    companion object {
        /** The application context, set by the first loader. */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        val instance: AdManager by lazy { AdManager() }
    }
}
