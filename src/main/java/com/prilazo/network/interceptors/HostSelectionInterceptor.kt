package com.prilazo.network.interceptors

import com.prilazo.network.provider.UrlProvider
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Rewrites the scheme, host and port of requests carrying a non-empty DYNAMIC_URL header, taking
 * them from the provider's base URL on every call so a changed server applies at once.
 */
class HostSelectionInterceptor(private val serverUrlProvider: UrlProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!shouldHandleDynamicUrl(request)) {
            return chain.proceed(request)
        }
        // A base URL with no parsable host leaves the request untouched instead of building an
        // invalid URL.
        val base = serverUrlProvider.baseUrl.toHttpUrlOrNull() ?: return chain.proceed(request)
        val newHttpUrl = updateUrlHost(request.url, base)
        return chain.proceed(decorateRequestWithDynamicUrl(request, newHttpUrl))
    }

    private fun shouldHandleDynamicUrl(request: Request): Boolean {
        val dynamicUrl = request.header("DYNAMIC_URL")
        return !(dynamicUrl == null || dynamicUrl.isEmpty())
    }

    /**
     * Path and query are kept; the scheme, host and port become the base URL's (its scheme's
     * default port when it names none).
     */
    private fun updateUrlHost(url: HttpUrl, base: HttpUrl): HttpUrl {
        return url.newBuilder()
            .scheme(base.scheme)
            .host(base.host)
            .port(base.port)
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
