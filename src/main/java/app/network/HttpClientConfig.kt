/*
 * Holds one shared OkHttp builder with 30-second timeouts and no proxy; ApiFactory builds it and
 * copies the result instead of changing it.
 */
package app.network

import okhttp3.OkHttpClient
import java.net.Proxy
import java.util.concurrent.TimeUnit

object HttpClientConfig {

    val clientBuilder: OkHttpClient.Builder =
        OkHttpClient()
            .newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
}
