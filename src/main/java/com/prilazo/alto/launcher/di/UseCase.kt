/*
 * Builds the Koin module that makes the launcher's use case classes available for injection, 41
 * registrations in all. Each entry passes a constructor reference, so Koin builds the class by
 * resolving every constructor parameter from the container. Those parameters must be declared in
 * whatever modules are loaded alongside this one, or resolution fails when the use case is first
 * requested. Most entries are singletons, and a block of three is registered as factories.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.component.connectible.socket.JoinServerUseCase
import com.prilazo.alto.launcher.component.connectible.socket.PingServerLiveUseCase
import com.prilazo.alto.launcher.domain.usecase.auth.GetTokenUseCase
import com.prilazo.alto.launcher.domain.usecase.auth.RegisterDeviceUseCase
import com.prilazo.alto.launcher.domain.usecase.auth.UnregisterDeviceUseCase
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationStateUseCase
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationWithProfileStateUseCase
import com.prilazo.alto.launcher.domain.usecase.auth.state.SetAuthorizationStateUseCase
import com.prilazo.alto.launcher.domain.usecase.configuration.FetchConfigurationFileUseCase
import com.prilazo.alto.launcher.domain.usecase.configuration.FetchConfigurationUseCase
import com.prilazo.alto.launcher.domain.usecase.configuration.FetchDownloadUrlUseCase
import com.prilazo.alto.launcher.domain.usecase.configuration.UpdateConfigurationUseCase
import com.prilazo.alto.launcher.domain.usecase.device.GetDeviceInfoUseCase
import com.prilazo.alto.launcher.domain.usecase.device.GetDeviceSettingsUseCase
import com.prilazo.alto.launcher.domain.usecase.device.SaveAudioSourceUseCase
import com.prilazo.alto.launcher.domain.usecase.device.SaveDeviceInfoUseCase
import com.prilazo.alto.launcher.domain.usecase.device.SaveHDMISourceUseCase
import com.prilazo.alto.launcher.domain.usecase.device.SavePillowUseCase
import com.prilazo.alto.launcher.domain.usecase.file.FetchADBKeysUseCase
import com.prilazo.alto.launcher.domain.usecase.file.UnzipFileUseCase
import com.prilazo.alto.launcher.domain.usecase.file.capture.UploadCapturedUseCase
import com.prilazo.alto.launcher.domain.usecase.file.capture.UploadLogcatUseCase
import com.prilazo.alto.launcher.domain.usecase.file.capture.UploadScreenshotUseCase
import com.prilazo.alto.launcher.domain.usecase.fota.CheckAndInstallUpdateUseCase
import com.prilazo.alto.launcher.domain.usecase.fota.FetchFirmwareInfoUseCase
import com.prilazo.alto.launcher.domain.usecase.fota.InstallUpdateUseCase
import com.prilazo.alto.launcher.domain.usecase.key.FetchKeyUseCase
import com.prilazo.alto.launcher.domain.usecase.notification.GetNotificationEntityUseCase
import com.prilazo.alto.launcher.domain.usecase.notification.InsertNotificationEntityUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.ClearDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetBrowserIptvProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetLocalDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetPatientProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetSignageProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.SubscribeDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.shared.InsertSharedDeviceDataUseCase
import com.prilazo.alto.launcher.domain.usecase.upgrade.GetAvailableUpgradesUseCase
import com.prilazo.alto.launcher.domain.usecase.upgrade.InstallUpgradeUseCase
import com.prilazo.alto.launcher.domain.usecase.verifi.GetValidServerUseCase
import com.prilazo.alto.launcher.domain.usecase.verifi.VerifyPinCodeUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

//Factory => without state (fresh data when injected somewhere)-> will receive new instance every time of call
//single => with state (keep in memory) -> will receive same instance

val useCase = module {
    // Koin creates a singleOf instance lazily, on the first get or inject, unless createdAtStart
    // is set. After that, every consumer receives that one object, so any fields it holds are
    // shared across the whole app.
    singleOf(::GetAuthorizationStateUseCase)
    singleOf(::GetAuthorizationWithProfileStateUseCase)
    singleOf(::GetTokenUseCase)
    singleOf(::RegisterDeviceUseCase)
    singleOf(::UnregisterDeviceUseCase)
    singleOf(::GetDeviceInfoUseCase)

    singleOf(::GetDeviceSettingsUseCase)
    singleOf(::VerifyPinCodeUseCase)
    singleOf(::GetValidServerUseCase)

    // PingServerLiveUseCase and JoinServerUseCase are imported from the socket component package
    // rather than the domain use case packages. They are still registered the same way, so one
    // instance of each is shared by every caller.
    singleOf(::InsertSharedDeviceDataUseCase)
    singleOf(::PingServerLiveUseCase)
    singleOf(::JoinServerUseCase)
    singleOf(::SaveDeviceInfoUseCase)

    singleOf(::GetNotificationEntityUseCase)
    singleOf(::InsertNotificationEntityUseCase)

    singleOf(::CheckAndInstallUpdateUseCase)
    singleOf(::FetchFirmwareInfoUseCase)
    singleOf(::InstallUpdateUseCase)
    singleOf(::FetchADBKeysUseCase)
    singleOf(::SaveHDMISourceUseCase)
    singleOf(::SaveAudioSourceUseCase)

    singleOf(::ClearDeviceProfileUseCase)
    singleOf(::GetDeviceProfileUseCase)
    singleOf(::GetLocalDeviceProfileUseCase)
    singleOf(::GetSignageProfileUseCase)
    singleOf(::GetBrowserIptvProfileUseCase)
    singleOf(::GetPatientProfileUseCase)
    singleOf(::SubscribeDeviceProfileUseCase)

    singleOf(::GetAvailableUpgradesUseCase)
    singleOf(::InstallUpgradeUseCase)
    singleOf(::UploadScreenshotUseCase)
    singleOf(::UploadCapturedUseCase)
    singleOf(::UploadLogcatUseCase)
    singleOf(::SetAuthorizationStateUseCase)

    // These three factories return a new object on every request. A singleton that takes one of
    // them as a constructor parameter keeps the single instance it received at creation time, so
    // it never gets a fresh one.
    factoryOf(::FetchConfigurationUseCase)
    factoryOf(::UpdateConfigurationUseCase)
    factoryOf(::SavePillowUseCase)

    // Like the entries above, these are singletons. Switching any of them to factoryOf changes
    // only the lifetime of the instance, not how its dependencies are resolved.
    singleOf(::FetchKeyUseCase)
    singleOf(::FetchDownloadUrlUseCase)
    singleOf(::FetchConfigurationFileUseCase)

    // The closing entry follows the same rule: one UnzipFileUseCase is built on first use and then
    // reused by every class that injects it.
    singleOf(::UnzipFileUseCase)
}
