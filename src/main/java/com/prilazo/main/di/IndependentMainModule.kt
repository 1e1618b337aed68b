/*
 * Declares the Koin dependency graph for the main package: socket session and manager, event
 * collectors, service binding and control, a dialog helper, an event mapper and every backend and
 * frontend action. Each entry uses singleOf, so Koin builds one shared instance per type by
 * calling the referenced constructor and resolving each of its parameters from the container. The
 * three modules are gathered into one list so they can be loaded together, and a dependency
 * declared in one module can be satisfied by another.
 */
package com.prilazo.main.di

import com.prilazo.main.action.be.ADBKeyAction
import com.prilazo.main.action.be.BoostVolumeSocketAction
import com.prilazo.main.action.be.FirmwareUpdateAction
import com.prilazo.main.action.be.OnEventTriggerAction
import com.prilazo.main.action.be.ProfileModifiedAction
import com.prilazo.main.action.be.RebootAction
import com.prilazo.main.action.be.RemoveAppsAction
import com.prilazo.main.action.be.SystemVolumeAction
import com.prilazo.main.action.be.UnrecognizedAction
import com.prilazo.main.action.be.UnregisteredAction
import com.prilazo.main.action.be.UpdateConfigurationAction
import com.prilazo.main.action.be.WipeDataAction
import com.prilazo.main.action.be.cache.BrowserCacheAction
import com.prilazo.main.action.be.configuration.AdbConfigurationAction
import com.prilazo.main.action.be.configuration.ApplicationBrowserIptvAction
import com.prilazo.main.action.be.configuration.ApplicationIPTVAction
import com.prilazo.main.action.be.configuration.ApplicationPxAction
import com.prilazo.main.action.be.configuration.ApplicationSignatureAction
import com.prilazo.main.action.be.device.AudioAction
import com.prilazo.main.action.be.device.HDMIAction
import com.prilazo.main.action.be.device.HDMIStandbyAction
import com.prilazo.main.action.be.home.ShowHomeScreenAction
import com.prilazo.main.action.be.notification.FeedbackAction
import com.prilazo.main.action.be.notification.MessageAction
import com.prilazo.main.action.be.notification.TaskAction
import com.prilazo.main.action.be.notification.VideoAction
import com.prilazo.main.action.be.pin.DialogHelper
import com.prilazo.main.action.be.pin.DisplayPinAction
import com.prilazo.main.action.be.pin.HidePinAction
import com.prilazo.main.action.be.power.PowerAction
import com.prilazo.main.action.be.state.ActivatedAction
import com.prilazo.main.action.be.state.DeactivatedAction
import com.prilazo.main.action.be.update.ForceUpgradeAction
import com.prilazo.main.action.be.update.NewVersionCheckAction
import com.prilazo.main.action.fe.LogcatAction
import com.prilazo.main.action.fe.ScreenRecordAction
import com.prilazo.main.action.fe.SendCommandAction
import com.prilazo.main.action.fe.SnapshotJob
import com.prilazo.main.service.ServiceBinder
import com.prilazo.main.service.ServiceController
import com.prilazo.main.socket.AltoSession
import com.prilazo.main.socket.AltoSessionImpl
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.main.socket.collector.CollectorDispatcher
import com.prilazo.main.socket.collector.EventsCollector
import com.prilazo.main.socket.collector.SessionStateCollector
import com.prilazo.main.socket.mapper.EventMapper
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin module specific to the Main module.
 */
val independentMainModule = module {
    // The bind option registers this one instance under both AltoSessionImpl and AltoSession, so
    // code that asks for the interface gets the same object as code that asks for the class;
    // without it, requesting AltoSession would fail to resolve.
    singleOf(::AltoSessionImpl) { bind<AltoSession>() }
    // Koin creates singletons lazily on first lookup by default, so a missing constructor
    // dependency surfaces only when the socket manager is first requested, not when the module
    // loads.
    singleOf(::AltoSocketManager)

    // Declaration order inside a module does not matter for resolution, so these collectors can be
    // injected into the dispatcher below regardless of position.
    singleOf(::SessionStateCollector)
    singleOf(::EventsCollector)
    singleOf(::CollectorDispatcher)

    // Binder and controller are separate singletons, so each holds its own state shared by all
    // injection sites.
    singleOf(::ServiceBinder)
    singleOf(::ServiceController)

    // A single DialogHelper instance is shared by everything that injects it.
    singleOf(::DialogHelper)
}

/**
 * Kept in its own module, so it must be loaded with the others for EventMapper to resolve.
 */
val independentMainMapperModule = module {
    singleOf(::EventMapper)
}

/**
 * Koin module with the action definitions.
 */
val independentActionModule = module {
    // Every action is declared the same way; adding one requires its constructor parameters to be
    // resolvable from a loaded module.
    singleOf(::ADBKeyAction)
    singleOf(::ActivatedAction)
    singleOf(::DeactivatedAction)
    singleOf(::AdbConfigurationAction)
    singleOf(::BoostVolumeSocketAction)
    singleOf(::BrowserCacheAction)
    singleOf(::FirmwareUpdateAction)
    singleOf(::AudioAction)
    singleOf(::HDMIAction)
    singleOf(::ForceUpgradeAction)
    singleOf(::HDMIStandbyAction)
    singleOf(::LogcatAction)
    singleOf(::NewVersionCheckAction)
    singleOf(::FeedbackAction)
    singleOf(::MessageAction)
    singleOf(::TaskAction)
    singleOf(::VideoAction)
    singleOf(::PowerAction)
    singleOf(::RebootAction)
    singleOf(::ScreenRecordAction)
    singleOf(::SnapshotJob)
    singleOf(::SendCommandAction)
    singleOf(::ShowHomeScreenAction)
    singleOf(::SystemVolumeAction)
    singleOf(::UnregisteredAction)
    singleOf(::WipeDataAction)
    singleOf(::UpdateConfigurationAction)
    singleOf(::ProfileModifiedAction)
    singleOf(::ApplicationPxAction)
    singleOf(::ApplicationBrowserIptvAction)
    singleOf(::ApplicationSignatureAction)
    singleOf(::ApplicationIPTVAction)
    singleOf(::RemoveAppsAction)
    singleOf(::UnrecognizedAction)
    singleOf(::HidePinAction)
    singleOf(::DisplayPinAction)
    // Declaring the same type twice across loaded modules would make one definition replace the
    // other.
    singleOf(::OnEventTriggerAction)
}

/**
 * List of all Koin modules specific to the Main module.
 */
val independentMainModules = listOf(
    independentMainModule,
    independentMainMapperModule,
    independentActionModule,
)
