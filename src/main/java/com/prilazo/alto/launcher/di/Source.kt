/*
 * Registers the remote data sources with Koin so that code asking for a source interface receives
 * its implementation. Each binding is a factory, and the module is exposed in a list for loading
 * into the container.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.data.remote.source.adb.ADBRemoteSource
import com.prilazo.alto.launcher.data.remote.source.adb.ADBRemoteSourceImpl
import com.prilazo.alto.launcher.data.remote.source.auth.device.AuthorizationRemoteSource
import com.prilazo.alto.launcher.data.remote.source.auth.device.AuthorizationRemoteSourceImpl
import com.prilazo.alto.launcher.data.remote.source.auth.token.TokenRemoteSource
import com.prilazo.alto.launcher.data.remote.source.auth.token.TokenRemoteSourceImpl
import com.prilazo.alto.launcher.data.remote.source.configuration.ConfigurationRemoteSource
import com.prilazo.alto.launcher.data.remote.source.configuration.ConfigurationRemoteSourceImpl
import com.prilazo.alto.launcher.data.remote.source.file.FileRemoteSource
import com.prilazo.alto.launcher.data.remote.source.file.FileRemoteSourceImpl
import com.prilazo.alto.launcher.data.remote.source.profile.ProfileRemoteSource
import com.prilazo.alto.launcher.data.remote.source.profile.ProfileRemoteSourceImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * factoryOf builds a fresh instance on every request, resolving each constructor parameter from
 * the container, so those dependencies must be declared in a loaded module; bind adds the
 * interface as a secondary type.
 */
val network = module {
    factoryOf(::AuthorizationRemoteSourceImpl) { bind<AuthorizationRemoteSource>() }
    factoryOf(::TokenRemoteSourceImpl) { bind<TokenRemoteSource>() }
    factoryOf(::ProfileRemoteSourceImpl) { bind<ProfileRemoteSource>() }
    factoryOf(::FileRemoteSourceImpl) { bind<FileRemoteSource>() }
    factoryOf(::ADBRemoteSourceImpl) { bind<ADBRemoteSource>() }
    factoryOf(::ConfigurationRemoteSourceImpl) { bind<ConfigurationRemoteSource>() }
}

/**
 * Holds just the one module, so it can be joined with other module lists.
 */
val source = listOf(network)
