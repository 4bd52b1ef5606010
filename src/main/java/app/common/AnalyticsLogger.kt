/*
 * Reports analytics events. Each logger builds one server event through logEvent and tags it with
 * the per-launch sessionUUID, the event time, the system locale and the device model, then sends
 * it asynchronously. logClick and logShow also post Firebase events. The session id is generated
 * once, when the object is first used, so every event from one process shares it. Send results and
 * exceptions are discarded, so none of these calls reports a failure to its caller.
 */
package app.common

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import app.network.ApiFactory
import app.network.MusicApi as ApiService
import app.support.ActivityStack
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.ln

/**
 * 统计：Firebase 事件与埋点接口上报
 */
object AnalyticsLogger {

    /** NanoId's random source and 64-symbol alphabet (declared first: sessionUUID uses them). */
    private val random = SecureRandom()
    private val alphabet = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()

    /**
     * Evaluated once during object initialization, after random and alphabet, so its value stays
     * fixed for the whole process lifetime.
     */
    @JvmField
    val sessionUUID = makeSessionId()

    /** The event time sent with each event. */
    private fun eventTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    /** Marks the start of this launch's session (sessionUUID) on the server. */
    @JvmStatic
    fun startSession() {
        logEvent("session_start", text = eventTime())
    }

    /**
     * 会话标志，每次启动随机生成的 21 位字符串
     */
    private fun makeSessionId(): String {
        val random = this.random
        val oSymbols = alphabet
        if (oSymbols.isEmpty() || oSymbols.size >= 256)
            throw IllegalArgumentException("alphabet must contain between 1 and 255 symbols.")
        // mask is the smallest all-ones bit pattern that covers the highest index: with 64
        // symbols, ln(63)/ln(2) floors to 5, and 2 shl 5 = 64, so mask = 63.
        val mask = (2 shl floor(ln((oSymbols.size - 1).toDouble()) / ln(2.0)).toInt()) - 1
        // Bytes requested per round, padded by the factor 1.6 to cover discarded values: for this
        // alphabet, ceil(1.6*63*21/64) = 34.
        val bits = ceil(1.6 * mask * 21 / oSymbols.size).toInt()

        val sb = StringBuilder()
        while (true) {
            val ba = ByteArray(bits)
            random.nextBytes(ba)
            for (i in 0 until bits) {
                // Masking with 63 keeps 6 bits, so every value already indexes the 64-symbol
                // alphabet and none is discarded here; a smaller alphabet would reject some
                // values.
                val j = (0xFF and ba[i].toInt()) and mask
                // 超出字母表范围的值丢弃
                if (j < oSymbols.size) {
                    sb.append(oSymbols[j])
                    // Returns as soon as 21 symbols are collected; otherwise the loop draws
                    // another batch of random bytes.
                    if (sb.length == 21)
                        return sb.toString()
                }
            }
        }
    }


    @JvmStatic
    fun logAdLoaded(from: String) {
        logEvent("ad_loaded", exInfo2 = from, text = eventTime())
    }

    @JvmStatic
    fun logAdStartLoad(from: String) {
        logEvent(
            "ad_start_load",
            current = ActivityStack.current?.javaClass?.simpleName,
            exInfo2 = from,
            text = eventTime()
        )
    }


    @JvmStatic
    fun logAdLoadFailed(erMsg: String, exInfo2: String) {
        logEvent(
            "ad_load_failed",
            erMsg = erMsg,
            exInfo2 = exInfo2,
            text = eventTime()
        )
    }


    @JvmStatic
    fun logAdShowLimit(current: String, erMsg: String, exInfo2: String) {
        // Unlike the other ad loggers, this one sends no event time in text.
        logEvent("ad_show_limit", current = current, erMsg = erMsg, exInfo2 = exInfo2)
    }

    @JvmStatic
    fun logEvent(
        eventName: String,
        current: String? = null,
        erMsg: String? = null,
        exInfo2: String? = null,
        text: String? = null
    ) {
        // Replacing \s* removes all whitespace from the model, so "Pixel 7" becomes "Pixel7",
        // giving "<manufacturer> || Pixel7".
        val model = "${Build.MANUFACTURER} || ${Build.MODEL?.trim()?.replace(Regex("\\s*"), "") ?: ""}"
        // A new API instance is created for every event.
        val apiService: ApiService = ApiFactory.createApi(30)

        // 获取首选语言
        val config: Configuration = Resources.getSystem().configuration
        // On API 24+ this takes the first preferred system locale, otherwise the single legacy
        // locale; toString yields forms like en_US.
        val locale: Locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales.get(0) else config.locale

        // Arguments are positional and must match saveBuriedPoint's parameter order. Null
        // optionals become empty strings, and six slots are always sent blank.
        val disposable = apiService.saveBuriedPoint(
            eventName,
            sessionUUID,
            eventTime(),
            locale.toString(),
            model,
            current ?: "",
            erMsg ?: "",
            exInfo2 ?: "",
            "",
            "",
            "",
            "",
            "",
            "",
            text ?: ""
        )
            .enqueue(object : Callback<com.solsazo.tygsmusic.net.NetResource<Any>> {
                // Both outcomes are ignored, so a failed upload is neither retried nor reported.
                override fun onResponse(call: Call<com.solsazo.tygsmusic.net.NetResource<Any>>, response: Response<com.solsazo.tygsmusic.net.NetResource<Any>>) {}
                override fun onFailure(call: Call<com.solsazo.tygsmusic.net.NetResource<Any>>, t: Throwable) {}
            })
    }



    @JvmStatic
    fun logClick(
        data: Any?,
        from: String
    ) {
        // Any exception from Firebase or the server upload is swallowed, so a click never crashes
        // the caller.
        try {
            // Null data yields a null bundle. An Int or a String is stored under dataId, and any
            // other type gives an empty bundle.
            val bundle = if (null == data) {
                null
            } else {
                Bundle().apply {
                    if (data is Int) {
                        putInt("dataId", data)
                    } else if (data is String) {
                        putString("dataId", data)
                    }
                }
            }
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(com.solsazo.tygsmusic.MusicApp.app)
            mFirebaseAnalytics.logEvent("click_$from", bundle)

            // The string template turns null data into the text null and other objects into their
            // toString result.
            logEvent("ON_CLICK", current = from, erMsg = "$data")
        } catch (ignore: Exception) {
        }

    }



    @JvmStatic
    fun logShow(from: String) {
        try {
            val mFirebaseAnalytics =
                FirebaseAnalytics.getInstance(com.solsazo.tygsmusic.MusicApp.app)
            // Only a Firebase event is logged; no server event is sent for shows.
            mFirebaseAnalytics.logEvent("show_$from", null)

        } catch (ignore: Exception) {
        }
    }
}
