/*
 * Registers the networking layer as Koin singletons in four groups: interceptors, configuration,
 * protocols and socket. Each singleOf builds its class from its constructor, taking every
 * parameter from the same container, so the groups depend on one another. Each protocol is built
 * by the NetworkProvider from the configuration group, and AltoProtocol also receives the
 * interceptor group's TokenAuthenticator.
 */
package com.prilazo.network.di

import com.prilazo.network.HttpClientBuilder
import com.prilazo.network.NetworkProvider
import com.prilazo.network.configuration.KotlinConverterFactory
import com.prilazo.network.interceptors.HostSelectionInterceptor
import com.prilazo.network.interceptors.TokenAuthenticator
import com.prilazo.network.interceptors.TokenInterceptor
import com.prilazo.network.interceptors.UserAgentInterceptor
import com.prilazo.network.protocol.AltoProtocol
import com.prilazo.network.protocol.SSLIgnoringProtocol
import com.prilazo.network.protocol.TokenProtocol
import com.prilazo.network.provider.ConverterFactoryProvider
import com.prilazo.network.provider.UserAgentProvider
import com.prilazo.network.socket.EventSerializer
import com.prilazo.network.socket.main.AltoSocket
import com.prilazo.network.socket.main.AltoSocketImpl
import com.prilazo.network.socket.main.signals.AltoMessageSerializer
import com.prilazo.network.socket.utils.AltoIoTrustManager
import kotlinx.serialization.json.Json
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * With createdAtStart false, nothing here is constructed until something first requests it.
 */
val independentNetworkInterceptorModule = module(createdAtStart = false) {
    singleOf(::UserAgentInterceptor)
    singleOf(::TokenInterceptor)
    singleOf(::TokenAuthenticator)
    singleOf(::HostSelectionInterceptor)
}

val independentNetworkConfigurationModule = module(createdAtStart = false) {
    singleOf(::HttpClientBuilder)
    // bind exposes this one instance under ConverterFactoryProvider too, so both types resolve to
    // the same object.
    singleOf(::KotlinConverterFactory) {
        bind<ConverterFactoryProvider>()
    }
    singleOf(::NetworkProvider)
    singleOf(::UserAgentProvider)
}

val independentNetworkProtocolModule = module(createdAtStart = false) {
    // The lookup runs on first request and fails then if either dependency's module is not loaded.
    single<AltoProtocol> {
        get<NetworkProvider>().provideAltoProtocol(get<TokenAuthenticator>())
    }
    single<TokenProtocol> {
        get<NetworkProvider>().provideTokenAltoProtocol()
    }
    single<SSLIgnoringProtocol> {
        get<NetworkProvider>().provideSSLIgnoringProtocol()
    }
}

val independentNetworkSocketModule = module(createdAtStart = false) {
    // Decoding skips JSON keys the target class lacks instead of throwing.
    single<Json> { Json { ignoreUnknownKeys = true } }
    singleOf(::AltoIoTrustManager)
    singleOf(::AltoMessageSerializer)
    singleOf(::EventSerializer)
    singleOf(::AltoSocketImpl) {
        bind<AltoSocket>()
    }
}


/**
 * Loading this whole list lets every cross-module lookup resolve.
 */
val independentNetworkModule = listOf(
    independentNetworkSocketModule,
    independentNetworkInterceptorModule,
    independentNetworkConfigurationModule,
    independentNetworkProtocolModule
)
