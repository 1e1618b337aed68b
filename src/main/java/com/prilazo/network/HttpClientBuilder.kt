package com.prilazo.network

import com.prilazo.network.interceptors.HostSelectionInterceptor
import com.prilazo.network.interceptors.TokenInterceptor
import com.prilazo.network.interceptors.UserAgentInterceptor
import com.prilazo.network.socket.utils.AltoIoTrustManager
import com.prilazo.network.utils.InterceptorLogger
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Builds the OkHttp clients behind the protocols: host swap, user agent, token, then logging
 * (skipped for requests marked IGNORE_LOG).
 */
class HttpClientBuilder(
    private val hostSelectionInterceptor: HostSelectionInterceptor,
    private val userAgentInterceptor: UserAgentInterceptor,
    private val tokenInterceptor: TokenInterceptor,
    private val trustManager: AltoIoTrustManager,
) {
    private val logging = HttpLoggingInterceptor(InterceptorLogger()).apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val loggingInterceptor = Interceptor { chain ->
        val request = chain.request()
        if (request.header("IGNORE_LOG") == null) logging.intercept(chain)
        else chain.proceed(request.newBuilder().removeHeader("IGNORE_LOG").build())
    }

    fun build(authenticator: Authenticator? = null, ignoreSSL: Boolean = false): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(hostSelectionInterceptor)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(loggingInterceptor)
            .apply {
                authenticator?.let { authenticator(it) }
                if (ignoreSSL) {
                    val ssl = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), SecureRandom()) }
                    sslSocketFactory(ssl.socketFactory, trustManager)
                    hostnameVerifier(trustManager)
                }
            }
            .build()
}
