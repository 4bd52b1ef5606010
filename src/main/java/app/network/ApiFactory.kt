/*
 * Builds a MusicApi whose OkHttp client adds app, install, locale and login headers to every
 * request. createApi starts from a copy of HttpClientConfig's shared builder and sets its
 * interceptor chain: first a header interceptor, then any caller-supplied interceptors, then a
 * HeaderInterceptor. It applies one timeout to connect, read and write, and the Retrofit instance
 * parses responses with Gson.
 */
package app.network

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import com.google.gson.Gson
import com.solsazo.tygsmusic.MusicApp
import app.support.DurationFormatter
import okhttp3.Interceptor
import user.UserManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object ApiFactory {

    /**
     * timeout is in seconds and overrides the copied 30-second defaults; each call builds a new
     * client and a new Retrofit instance.
     */
    fun createApi(timeout: Long, vararg ins: Interceptor): MusicApi {

        val headers = mutableMapOf<String, String>()

        // Runs on every request, so the token, locale and package install and update times are
        // read at send time, and a login after createApi still reaches later requests.
        val headerInterceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            val newRequest = originalRequest.newBuilder().apply {
                addHeader("sysType", "1")
                addHeader("appCode", "1012")
                addHeader("version", "2.2.2")
                addHeader("uuid", MusicApp.userUUID)
                addHeader("appInstallTime", DurationFormatter.formatTimestampToDownTime(MusicApp.context.packageManager.getPackageInfo("com.hwscstudio.oldmusic", 0).firstInstallTime))
                addHeader("appUpdateTime", DurationFormatter.formatTimestampToDownTime(MusicApp.context.packageManager.getPackageInfo("com.hwscstudio.oldmusic", 0).lastUpdateTime))
                val localeList = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                addHeader("local", localeList[0].toString())
                val token = UserManager().token
                // An empty token sends no authorization header at all rather than an empty one.
                if (token.isNotEmpty()) addHeader("authorization", token)
            }.build()

            chain.proceed(newRequest)
        }
        // OkHttp runs application interceptors in the order they are added, so interceptors in ins
        // already see these headers, and HeaderInterceptor, added after them, runs last.
        val list = arrayOf(headerInterceptor, *ins)

        // Each call copies the shared builder's settings, so interceptors from an earlier call are dropped.
        val clientBuilder = HttpClientConfig.clientBuilder.build().newBuilder()
        clientBuilder.interceptors().clear()
        list.forEach { clientBuilder.addInterceptor(it) }
        clientBuilder.addInterceptor(HeaderInterceptor(headers))

        // Gson converts the response bodies. The system property music.api.base points the app at
        // another server (a local one in runs and tests).
        return Retrofit.Builder()
            .baseUrl(System.getProperty("music.api.base", "https://api.service.example"))
            .client(
                clientBuilder
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .build()
            .create(MusicApi::class.java)
    }
}
