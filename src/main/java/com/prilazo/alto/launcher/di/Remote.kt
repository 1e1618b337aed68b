/*
 * Registers the launcher's remote protocols in a Koin module: a socket protocol backed by
 * ConnectibleSocket, and two HTTP services built by NetworkFactory, each from its own
 * Configuration and an InterceptorFactory given that configuration plus the UserAgentProvider.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.component.connectible.ConnectibleSocket
import com.prilazo.alto.launcher.component.remote.UserAgentProvider
import com.prilazo.alto.launcher.component.remote.configuration.Configuration
import com.prilazo.alto.launcher.component.remote.configuration.InterceptorFactory
import com.prilazo.alto.launcher.component.remote.configuration.NetworkFactory
import com.prilazo.alto.launcher.data.local.source.settings.DeviceLocalSource
import com.prilazo.alto.launcher.data.remote.protocol.AltoProtocol
import com.prilazo.alto.launcher.data.remote.protocol.AuthorizedProtocol
import com.prilazo.alto.launcher.data.remote.protocol.SocketProtocol
import org.koin.dsl.module

val remote = module {
    // If Koin holds no DeviceLocalSource definition, resolution throws when this single is first
    // created.
    single<SocketProtocol> { ConnectibleSocket(get<DeviceLocalSource>()) }
    single<AuthorizedProtocol> {
        NetworkFactory.createService(
            AuthorizedProtocol::class.java,
            get<Configuration.AuthorizedConfiguration>(),
            InterceptorFactory(
                get<Configuration.AuthorizedConfiguration>(),
                get<UserAgentProvider>()
            )
        )
    }
    // Built the same way as AuthorizedProtocol, but with AltoConfiguration used for both the
    // service and its interceptors.
    single<AltoProtocol> {
        NetworkFactory.createService(
            AltoProtocol::class.java,
            get<Configuration.AltoConfiguration>(),
            InterceptorFactory(
                get<Configuration.AltoConfiguration>(),
                get<UserAgentProvider>()
            )
        )
    }
}
