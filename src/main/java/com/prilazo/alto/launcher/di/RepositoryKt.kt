/*
 * Registers a Koin module that binds each repository interface of the launcher's domain layer to
 * its data-layer implementation. Every entry is a factory, so each request builds a new
 * implementation, and each constructor argument is resolved from the Koin graph by type through
 * get. The sources, UrlProvider and FileManager must be declared in other modules loaded into the
 * same Koin application. If one is missing, the failure shows only when a repository needing it is
 * first resolved, not when the module loads.
 */
package com.prilazo.alto.launcher.di

import com.dalravex.storage.source.AuthorizationLocalSource
import com.dalravex.storage.source.DeviceLocalSource
import com.dalravex.storage.source.KeySource
import com.dalravex.storage.source.SharedDeviceSource
import com.dalravex.storage.source.profile.PatientLocalSource
import com.dalravex.storage.source.profile.ProfileLocalSource
import com.dalravex.storage.source.profile.SignageLocalSource
import com.prilazo.alto.launcher.data.local.source.fota.FirmwareSource
import com.prilazo.alto.launcher.data.local.source.ota.OTASource
import com.prilazo.alto.launcher.data.remote.source.adb.ADBRemoteSource
import com.prilazo.alto.launcher.data.remote.source.auth.device.AuthorizationRemoteSource
import com.prilazo.alto.launcher.data.remote.source.auth.token.TokenRemoteSource
import com.prilazo.alto.launcher.data.remote.source.configuration.ConfigurationRemoteSource
import com.prilazo.alto.launcher.data.remote.source.file.FileRemoteSource
import com.prilazo.alto.launcher.data.remote.source.profile.ProfileRemoteSource
import com.prilazo.alto.launcher.data.repository.ADBRepositoryImpl
import com.prilazo.alto.launcher.data.repository.AuthorizationRepositoryImpl
import com.prilazo.alto.launcher.data.repository.ConfigurationRepositoryImpl
import com.prilazo.alto.launcher.data.repository.DeviceRepositoryImpl
import com.prilazo.alto.launcher.data.repository.FileRepositoryImpl
import com.prilazo.alto.launcher.data.repository.FirmwareRepositoryImpl
import com.prilazo.alto.launcher.data.repository.KeyRepositoryImpl
import com.prilazo.alto.launcher.data.repository.OTARepositoryImpl
import com.prilazo.alto.launcher.data.repository.ProfileRepositoryImpl
import com.prilazo.alto.launcher.data.repository.SharedDeviceRepositoryImpl
import com.prilazo.alto.launcher.data.repository.TokenRepositoryImpl
import com.prilazo.alto.launcher.domain.repository.ADBRepository
import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.prilazo.alto.launcher.domain.repository.ConfigurationRepository
import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.prilazo.alto.launcher.domain.repository.FileRepository
import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.prilazo.alto.launcher.domain.repository.KeyRepository
import com.prilazo.alto.launcher.domain.repository.OTARepository
import com.prilazo.alto.launcher.domain.repository.ProfileRepository
import com.prilazo.alto.launcher.domain.repository.SharedDeviceRepository
import com.prilazo.alto.launcher.domain.repository.TokenRepository
import com.prilazo.network.provider.UrlProvider
import com.components.file.FileManager
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * This top-level value does nothing until it is passed to startKoin or loadKoinModules together
 * with the modules that declare the sources.
 */
val repositories = module {
    // bind adds AuthorizationRepository as a second type for this definition, so callers can
    // inject the interface instead of the Impl class. The arguments are positional and must follow
    // the constructor's parameter order.
    factory {
        AuthorizationRepositoryImpl(
            get<AuthorizationLocalSource>(),
            get<DeviceLocalSource>(),
            get<AuthorizationRemoteSource>(),
            get<UrlProvider>()
        )
    } bind AuthorizationRepository::class

    factory {
        // AuthorizationLocalSource is requested here and in the Authorization, Device and Profile
        // repositories. Whether these four repositories see one instance depends on how that
        // source is declared elsewhere.
        TokenRepositoryImpl(get<AuthorizationLocalSource>(), get<TokenRemoteSource>())
    } bind TokenRepository::class

    factory {
        DeviceRepositoryImpl(
            get<AuthorizationLocalSource>(),
            get<DeviceLocalSource>(),
            get<UrlProvider>()
        )
    } bind DeviceRepository::class

    factory {
        // All five arguments have distinct types, so each get picks an unambiguous definition.
        // Adding a second parameter of an existing type would need a qualifier.
        ProfileRepositoryImpl(
            get<ProfileRemoteSource>(),
            get<ProfileLocalSource>(),
            get<AuthorizationLocalSource>(),
            get<SignageLocalSource>(),
            get<PatientLocalSource>()
        )
    } bind ProfileRepository::class

    factory {
        FileRepositoryImpl(get<FileRemoteSource>())
    } bind FileRepository::class

    factory {
        OTARepositoryImpl(get<OTASource>())
    } bind OTARepository::class

    factory {
        FirmwareRepositoryImpl(get<FirmwareSource>())
    } bind FirmwareRepository::class

    factory {
        // FileManager is the only dependency in this module that is not a local or remote source.
        ADBRepositoryImpl(get<ADBRemoteSource>(), get<FileManager>())
    } bind ADBRepository::class

    factory {
        SharedDeviceRepositoryImpl(get<SharedDeviceSource>())
    } bind SharedDeviceRepository::class

    factory {
        ConfigurationRepositoryImpl(get<ConfigurationRemoteSource>(), get<DeviceLocalSource>())
    } bind ConfigurationRepository::class

    factory {
        // DeviceLocalSource is injected into four repositories: Authorization, Device,
        // Configuration and Key.
        KeyRepositoryImpl(get<KeySource>(), get<DeviceLocalSource>())
    } bind KeyRepository::class
}
