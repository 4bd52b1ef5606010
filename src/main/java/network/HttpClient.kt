/*
 * Holds the builder for the downloader's OkHttp client.
 */
package network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client the NewPipe downloader runs its requests on.
 */
object HttpClient {

    /**
     * Builds the downloader's client: 30 s read timeout, redirects followed.
     */
    class DownloaderBuilder {
        /**
         * The builder is public, so callers can change settings before build(). Each build() makes
         * a new client from the builder's current settings.
         */
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)

        fun build(): OkHttpClient = builder.build()
    }
}
