package com.prilazo.network.interceptors

import android.net.Uri
import com.prilazo.network.provider.UrlProvider
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Rewrites only the host of requests carrying a non-empty DYNAMIC_URL header, taking it from the
 * provider's base URL on every call so a changed server applies at once.
 */
class HostSelectionInterceptor(private val serverUrlProvider: UrlProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!shouldHandleDynamicUrl(request)) {
            return chain.proceed(request)
        }
        val dynamicHost = getDynamicUrlHost()
        // A base URL with no parsable host leaves the request untouched instead of building an
        // invalid URL.
        if (dynamicHost.isEmpty()) {
            return chain.proceed(request)
        }
        val newHttpUrl = updateUrlHost(request.url, dynamicHost)
        val newRequest = decorateRequestWithDynamicUrl(request, newHttpUrl)
        return chain.proceed(newRequest)
    }

    private fun shouldHandleDynamicUrl(request: Request): Boolean {
        val dynamicUrl = request.header("DYNAMIC_URL")
        return !(dynamicUrl == null || dynamicUrl.isEmpty())
    }

    private fun getDynamicUrlHost(): String {
        val baseUrl = serverUrlProvider.baseUrl
        val uri: Uri = Uri.parse(baseUrl)
        return uri.host ?: ""
    }

    /**
     * Scheme, port, path and query are kept; only the host changes.
     */
    private fun updateUrlHost(url: HttpUrl, newHost: String): HttpUrl {
        return url.newBuilder()
            .host(newHost)
            .build()
    }

    private fun decorateRequestWithDynamicUrl(original: Request, newUrl: HttpUrl): Request {
        // The marker header is stripped so it never reaches the server.
        return original.newBuilder()
            .removeHeader("DYNAMIC_URL")
            .url(newUrl)
            .build()
    }
}
