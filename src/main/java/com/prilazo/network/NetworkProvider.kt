package com.prilazo.network

import com.prilazo.network.protocol.AltoProtocol
import com.prilazo.network.protocol.SSLIgnoringProtocol
import com.prilazo.network.protocol.TokenProtocol
import com.prilazo.network.provider.ConverterFactoryProvider
import com.prilazo.network.provider.UrlProvider
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Creates the Retrofit protocols on the provider's base URL as it is when each is built; later
 * server changes reach them through the DYNAMIC_URL host swap.
 */
class NetworkProvider(
    private val clientBuilder: HttpClientBuilder,
    private val converterFactoryProvider: ConverterFactoryProvider,
    private val urlProvider: UrlProvider,
) {
    /**
     * A 401 goes to the authenticator, which refreshes the token and retries.
     */
    fun provideAltoProtocol(authenticator: Authenticator): AltoProtocol = create(clientBuilder.build(authenticator))

    /**
     * No authenticator, so fetching a token never triggers another refresh.
     */
    fun provideTokenAltoProtocol(): TokenProtocol = create(clientBuilder.build())

    fun provideSSLIgnoringProtocol(): SSLIgnoringProtocol =
        create(clientBuilder.build(ignoreSSL = urlProvider.ignoreSSL()))

    private inline fun <reified T> create(client: OkHttpClient): T = Retrofit.Builder()
        .baseUrl(urlProvider.baseUrl)
        .client(client)
        .addConverterFactory(converterFactoryProvider.converterFactory)
        .build()
        .create(T::class.java)
}
