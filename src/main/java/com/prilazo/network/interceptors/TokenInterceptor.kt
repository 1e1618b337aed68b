package com.prilazo.network.interceptors

import com.prilazo.network.provider.TokenProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor(private val tokenProvider: TokenProvider) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!shouldHandleAuthorization(request)) {
            return chain.proceed(request)
        }
        val token = getToken()
        // Nếu token trống thì gửi request như cũ
        if (token.isBlank()) {
            return chain.proceed(request)
        }
        return chain.proceed(decorateRequestWithToken(request, token))
    }

    /**
     * Kiểm tra xem request có header "AUTH" hay không,
     * nếu có sẽ tự động thay thế bằng token
     */
    private fun shouldHandleAuthorization(request: Request): Boolean {
        val authHeader = request.header("AUTH")
        // Any non-empty value counts; "true" is only convention.
        return !(authHeader == null || authHeader.isEmpty())
    }

    /**
     * Lấy token từ provider
     */
    private fun getToken(): String {
        return tokenProvider.token
    }

    /**
     * Gỡ bỏ header "AUTH" đi, thêm "Authorization: Bearer <token>"
     */
    private fun decorateRequestWithToken(original: Request, token: String): Request {
        return original.newBuilder()
            .removeHeader("AUTH")
            .addHeader("Authorization", "Bearer $token")
            .build()
    }
}
