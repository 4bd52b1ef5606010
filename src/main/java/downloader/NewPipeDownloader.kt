/*
 * Runs the NewPipe extractor's requests through an OkHttp client that is built once from the given
 * builder. execute copies the URL, method and optional body into an OkHttp request with a default
 * User-Agent, then overlays the extractor's own headers. It calls the server synchronously on the
 * caller's thread and converts the reply into the extractor's Response.
 */
package downloader

import network.HttpClient
import okhttp3.OkHttpClient
import okhttp3.Request.Builder
import okhttp3.RequestBody.Companion.toRequestBody
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.extractor.downloader.Request
import org.schabi.newpipe.extractor.downloader.Response
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException

/**
 * NewPipe's Downloader on OkHttp: runs each extractor request and hands back code, headers and body.
 */
class NewPipeDownloader(builder: HttpClient.DownloaderBuilder) : Downloader() {

    private val client: OkHttpClient = builder.build()

    override fun execute(request: Request): Response {
        val body = request.dataToSend()?.toRequestBody()
        val requestBuilder = Builder()
            .url(request.url())
            .method(request.httpMethod(), body)
            .addHeader("User-Agent", USER_AGENT)
        // removeHeader first means a header the extractor sends replaces any earlier value, the
        // default User-Agent included. Every value in its list is then added, so a name with two
        // values gives two header lines.
        request.headers().forEach { (name, values) ->
            requestBuilder.removeHeader(name)
            values.forEach { requestBuilder.addHeader(name, it) }
        }
        client.newCall(requestBuilder.build()).execute().use { response ->
            // 429 is the "are you a robot" answer.
            if (response.code == 429) {
                throw ReCaptchaException("reCaptcha Challenge requested", request.url())
            }
            // The body is read inside use, before the response is closed; a missing body becomes
            // null. The URL reported is that of the final request OkHttp made.
            return Response(
                response.code,
                response.message,
                response.headers.toMultimap(),
                response.body?.string(),
                response.request.url.toString()
            )
        }
    }

    companion object {
        const val USER_AGENT = "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:91.0) Gecko/20100101 Firefox/91.0"
    }
}
