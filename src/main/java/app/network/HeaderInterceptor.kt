package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A null map or an empty map leaves the URL unchanged.
 */
class HeaderInterceptor(private val headers: MutableMap<String, String>?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        // Each entry is appended to the request URL as a query parameter.
        val urlBuilder = oldRequest.url.newBuilder()
        // addQueryParameter appends to the existing parameters, so a duplicate key produces a
        // repeated parameter.
        headers?.forEach {
            urlBuilder.addQueryParameter(it.key, it.value)
        }
        return chain.proceed(oldRequest.newBuilder().url(urlBuilder.build()).build())
    }
}
