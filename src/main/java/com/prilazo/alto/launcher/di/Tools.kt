/*
 * Declares the launcher's Koin dependency graph as five modules, gathered into one list at the
 * end. Most entries are singles built from constructor references, and Koin fills each constructor
 * parameter by type from any loaded module. A few entries are factories that build a new object on
 * every request. Many singles also bind an interface, so callers asking for that interface get the
 * same shared instance as callers asking for the concrete class. Device-information fetchers share
 * one interface and are told apart by string qualifiers, which the DeviceInformationProvider
 * factory then looks up by name.
 */
package com.prilazo.alto.launcher.di

import androidx.work.WorkManager

import com.prilazo.alto.launcher.component.activity.ActivityProvider
import com.prilazo.alto.launcher.component.activity.ActivityProviderImpl
import com.prilazo.alto.launcher.component.alarm.RebootManager
import com.prilazo.alto.launcher.component.connectible.action.dispatcher.ConnectibleActionDispatcher
import com.prilazo.alto.launcher.component.connector.ConnectorHandler
import com.prilazo.alto.launcher.component.connector.key.KeyConnector
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.alto.launcher.component.core.AutoStartDispatcher
import com.prilazo.alto.launcher.component.device.DeviceInfoProviderImpl
import com.prilazo.alto.launcher.component.droid.resolution.DroidResolutionManager
import com.prilazo.alto.launcher.component.firmware.FirmwareProviderImpl
import com.prilazo.alto.launcher.component.job.heartbeat.HeartbeatJob
import com.prilazo.alto.launcher.component.lifecycle.ActivityLifecycleCallback
import com.prilazo.alto.launcher.component.lifecycle.ApplicationCallbacks
import com.prilazo.alto.launcher.component.locale.LocaleManager
import com.prilazo.alto.launcher.component.manager.applications.ApplicationModeManager
import com.prilazo.alto.launcher.component.manager.applications.PrilazoApplicationFetcher
import com.prilazo.alto.launcher.component.manager.connection.wifi.WifiController
import com.prilazo.alto.launcher.component.manager.device.MemoryProvider
import com.prilazo.alto.launcher.component.manager.device.TemperatureProvider
import com.prilazo.alto.launcher.component.manager.device.cpu.CPUProvider
import com.prilazo.alto.launcher.component.manager.device.disk.InternalUsageProvider
import com.prilazo.alto.launcher.component.manager.device.disk.SystemUsageProvider
import com.prilazo.alto.launcher.component.manager.download.DownloadFileManagerImpl
import com.prilazo.alto.launcher.component.manager.install.InstallManager
import com.prilazo.alto.launcher.component.manager.notification.AltoNotificationManager
import com.prilazo.alto.launcher.component.manager.ntp.NtpManager
import com.prilazo.alto.launcher.component.manager.permission.PrilazoPermissionManager
import com.prilazo.alto.launcher.component.manager.scanning.ScanAndroidApps
import com.prilazo.alto.launcher.component.manager.timezone.TimeManager
import com.prilazo.alto.launcher.component.profile.ProfileManager
import com.prilazo.alto.launcher.component.receiver.DispatcherReceiver
import com.prilazo.alto.launcher.component.receiver.DispatcherReceiverImpl
import com.prilazo.alto.launcher.component.receiver.device.DeviceOwnerProvider
import com.prilazo.alto.launcher.component.remote.token.RefreshTokenImpl
import com.prilazo.alto.launcher.component.remote.token.TokenValidatorImpl
import com.prilazo.alto.launcher.component.remote.url.BaseUrlProvider
import com.prilazo.alto.launcher.component.service.ServiceConnectionBinder
import com.prilazo.alto.launcher.component.service.fota.FOTAManager
import com.prilazo.alto.launcher.component.service.ota.OTAManager
import com.prilazo.alto.launcher.component.worker.download.DownloadWorker
import com.prilazo.alto.launcher.component.worker.ping.HeartbeatWorker
import com.prilazo.alto.launcher.component.worker.service.ServiceWorker
import com.prilazo.alto.launcher.component.worker.snapshot.SnapshotWorker
import com.prilazo.alto.launcher.data.component.FirmwareProvider
import com.prilazo.alto.launcher.data.local.source.fota.FirmwareSource
import com.prilazo.alto.launcher.data.local.source.ota.OTASource
import com.prilazo.alto.launcher.domain.component.manager.CertInstaller
import com.prilazo.alto.launcher.domain.component.manager.applications.ApplicationFetcher
import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationFetcher
import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationProvider
import com.prilazo.alto.launcher.domain.component.manager.download.DownloadFileManager
import com.prilazo.alto.launcher.services.ServiceLauncher
import com.prilazo.alto.launcher.services.accessibility.KeyServiceWorker
import com.prilazo.alto.launcher.services.job.ConnectibleServiceJob
import com.prilazo.alto.launcher.ui.home.HomeConfiguration
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.alto.launcher.util.AndroidApiCompat
import com.prilazo.alto.launcher.util.ErrorHandler
import com.prilazo.main.action.be.FirmwareUpdateAction
import com.prilazo.main.notification.NotificationProducer
import com.prilazo.main.socket.collector.ActionDispatcher
import com.prilazo.net.components.ConnectionSystemApi
import com.prilazo.network.provider.DeviceInfoProvider
import com.prilazo.network.provider.EventHandler
import com.prilazo.network.provider.RefreshToken
import com.prilazo.network.provider.TokenProvider
import com.prilazo.network.provider.UrlProvider
import com.prilazo.utils.memory.MemoryController
import com.prilazo.utils.owner.DeviceOwnerManager
import com.prilazo.utils.owner.OwnerProvider
import com.prilazo.utils.settings.AudioController

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.named
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * createdAtStart makes Koin build these four singles as soon as the module is loaded rather than
 * on first request, so they already exist before any other component asks for them.
 */
val autoCreate = module(createdAtStart = true) {
    singleOf(::LocaleManager)
    singleOf(::ActivityLifecycleCallback)
    singleOf(::ApplicationCallbacks)
    // bind adds ActivityProvider as a second lookup key for the same single, so both types resolve
    // to one shared ActivityProviderImpl rather than two objects.
    singleOf(::ActivityProviderImpl) { bind<ActivityProvider>() }
}

/**
 * Singles in this module are built the first time any get asks for their type, then reused for the
 * life of the Koin context.
 */
val lazy = module {
    singleOf(::AndroidApiCompat) { bind<ConnectionSystemApi>() }
    singleOf(::TokenValidatorImpl) { bind<TokenProvider>() }
    singleOf(::RefreshTokenImpl) { bind<RefreshToken>() }
    singleOf(::BaseUrlProvider) { bind<UrlProvider>() }
    // factoryOf gives every injection point its own new ErrorHandler instead of a shared one.
    factoryOf(::ErrorHandler)
    singleOf(::FirmwareProviderImpl) { bind<FirmwareProvider>() }
    singleOf(::ServiceConnectionBinder)
    singleOf(::DeviceInfoProviderImpl) { bind<DeviceInfoProvider>() }
    // Callers that depend on ServiceController receive the same ServiceLauncher instance as
    // callers that ask for ServiceLauncher directly.
    singleOf(::ServiceLauncher) { bind<ServiceController>() }
    singleOf(::DeviceOwnerManager)
    singleOf(::AutoStartDispatcher)
    singleOf(::PrilazoPermissionManager)
    singleOf(::NtpManager)
    singleOf(::WifiController)
    singleOf(::HomeConfiguration)
    singleOf(::DeviceOwnerProvider) { bind<OwnerProvider>() }
    singleOf(::ConnectibleServiceJob)

    // Built by hand instead of with singleOf. Each get() is resolved from the declared parameter
    // type, so every action it needs must be defined in a loaded module, or resolving
    // ActionDispatcher fails on first use. The one unnamed argument is matched by its position.
    single<ActionDispatcher> {
        ConnectibleActionDispatcher(
            saveHDMISourceUseCase = get(),
            adbKeyAction = get(),
            activatedAction = get(),
            deactivatedAction = get(),
            adbConfigurationAction = get(),
            boostVolumeSocketAction = get(),
            cacheAction = get(),
            firmwareUpdateAction = get(),
            audioAction = get(),
            hdmiAction = get(),
            upgradeAction = get(),
            hdmiStandbyAction = get(),
            logcatAction = get(),
            versionCheckAction = get(),
            feedbackAction = get(),
            messageAction = get(),
            taskAction = get(),
            videoAction = get(),
            powerAction = get(),
            rebootAction = get(),
            screenRecordAction = get(),
            snapshotAction = get(),
            sendCommandAction = get(),
            showHomeScreenAction = get(),
            systemVolumeAction = get(),
            get(),
            wipeAction = get(),
            configurationAction = get(),
            profileModifiedAction = get(),
            removeAction = get(),
            unregisteredAction = get(),
            pinAction = get(),
            hidePinAction = get(),
            onEventTriggerAction = get(),
        )
    }
}

/**
 * Singles here are shared across the app, while ApplicationModeManager and CertInstaller are
 * factories that are rebuilt for every request.
 */
val managers = module {
    // Manager
    singleOf(::DownloadFileManagerImpl) { bind<DownloadFileManager>() }
    singleOf(::InstallManager)
    // A factory, so each caller gets a separate ApplicationModeManager and no state is shared
    // between them.
    factoryOf(::ApplicationModeManager)
    singleOf(::TimeManager)
    singleOf(::AudioController)
    singleOf(::DroidResolutionManager)
    // One FOTAManager object answers three lookups: its own class, FirmwareSource and
    // FirmwareUpdateAction.Delegate. State kept by the manager is therefore seen through all three
    // types.
    singleOf(::FOTAManager) {
        bind<FirmwareSource>()
        bind<FirmwareUpdateAction.Delegate>()
    }
    // OTAManager is likewise shared with callers that ask for OTASource.
    singleOf(::OTAManager) {
        bind<OTASource>()
    }
    singleOf(::MemoryController)
    singleOf(::ScanAndroidApps)
    singleOf(::SerialManager)
    singleOf(::KeyConnector)
    // Code that depends on EventHandler receives this shared ConnectorHandler.
    singleOf(::ConnectorHandler) { bind<EventHandler>() }
    singleOf(::KeyServiceWorker)
    // NotificationProducer lookups resolve to this same AltoNotificationManager instance.
    singleOf(::AltoNotificationManager) { bind<NotificationProducer>() }
    factoryOf(::CertInstaller)
}

val applications = module {
    singleOf(::PrilazoApplicationFetcher) { bind<ApplicationFetcher>() }
    singleOf(::DispatcherReceiverImpl) { bind<DispatcherReceiver>() }
    // Information Provider
    singleOf(::CPUProvider) {
        bind<DeviceInformationFetcher>()
        named("provider_cpu")
    }
    singleOf(::MemoryProvider) {
        bind<DeviceInformationFetcher>()
        named("provider_memory")
    }
    singleOf(::InternalUsageProvider) {
        bind<DeviceInformationFetcher>()
        named("provider_storage_internal")
    }
    singleOf(::SystemUsageProvider) {
        bind<DeviceInformationFetcher>()
        named("provider_storage_system")
    }
    singleOf(::TemperatureProvider) {
        bind<DeviceInformationFetcher>()
        named("provider_cpu_temperature")
    }
    // Registered under a qualifier, so only a get that names it returns this shared instance. It
    // is a different type from TemperatureProvider, so the two qualified entries do not collide.
    singleOf(::DeviceInformationProvider) { named("provider_cpu_temperature") }
    // An unqualified request for DeviceInformationProvider reaches this factory and builds a fresh
    // provider each time. It passes the fetchers in the order cpu, memory, system storage,
    // internal storage, temperature, and each string must match a qualifier declared above
    // exactly.
    factory<DeviceInformationProvider> {
        DeviceInformationProvider(
            get(named("provider_cpu")),
            get(named("provider_memory")),
            get(named("provider_storage_system")),
            get(named("provider_storage_internal")),
            get(named("provider_cpu_temperature"))
        )
    }
    singleOf(::ProfileManager)
}

/**
 * Workers and jobs are mostly factories so each run gets a new object; SnapshotWorker,
 * DownloadWorker and RebootManager are singles and keep one instance (the service's job and
 * ServiceLauncher tune the same snapshot timer).
 */
val worker = module {
    singleOf(::SnapshotWorker)
    factoryOf(::ServiceWorker)
    factoryOf(::HeartbeatJob)
    factoryOf(::HeartbeatWorker)
    // WorkManager.getInstance returns the process-wide WorkManager for the application context.
    // Although this is declared as a factory, every request therefore yields the same underlying
    // manager.
    factory<WorkManager> {
        WorkManager.getInstance(androidContext())
    }
    // Kept as singles so that every component asking for DownloadWorker or RebootManager shares
    // one instance.
    singleOf(::DownloadWorker)
    singleOf(::RebootManager)
}

/**
 * Collects the five modules so they can be loaded together. Since resolution spans the whole
 * loaded graph, a definition in one module may get types declared in another.
 */
val tools = listOf(
    autoCreate,
    lazy,
    managers,
    applications,
    worker,
)
