/*
 * Registers the launcher's screen ViewModels with Koin so each can be built by constructor
 * injection. The mvvm module takes effect only once it is passed to Koin at startup along with
 * modules that supply the constructors' dependencies.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.ui.home.DateTimeViewModel
import com.prilazo.alto.launcher.ui.home.HomeViewModel
import com.prilazo.alto.launcher.ui.main.MainViewModel
import com.prilazo.alto.launcher.ui.protection.ProtectionViewModel
import com.prilazo.alto.launcher.ui.settings.advanced.SettingsAdvancedViewModel
import com.prilazo.alto.launcher.ui.settings.reboot.SettingsRebootViewModel
import com.prilazo.alto.launcher.ui.settings.register.SettingsRegisterViewModel
import com.prilazo.alto.launcher.ui.settings.settings.SettingsViewModel
import com.prilazo.alto.launcher.ui.settings.system.display.DisplayViewModel
import com.prilazo.alto.launcher.ui.settings.system.host.SystemHostViewModel
import com.prilazo.alto.launcher.ui.settings.system.network.SystemNetworkViewModel
import com.prilazo.alto.launcher.ui.settings.system.time.SystemTimeViewModel
import com.prilazo.alto.launcher.ui.settings.unregister.SettingsUnregisterViewModel
import com.prilazo.alto.launcher.ui.settings.upgrade.SettingsUpgradeViewModel
import com.prilazo.alto.launcher.ui.splash.SplashViewModel
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Each viewModelOf entry ties one class to its constructor, and Koin fills every constructor
 * parameter from other definitions when that ViewModel is first requested, so a missing dependency
 * shows up then rather than when the module loads.
 */
val mvvm: Module = module {
    viewModelOf(::SplashViewModel)

    viewModelOf(::HomeViewModel)
    viewModelOf(::DateTimeViewModel)
    viewModelOf(::ProtectionViewModel)

    viewModelOf(::SettingsViewModel)
    viewModelOf(::SettingsRegisterViewModel)
    viewModelOf(::SettingsUnregisterViewModel)
    viewModelOf(::SettingsUpgradeViewModel)
    viewModelOf(::SystemHostViewModel)
    viewModelOf(::DisplayViewModel)
    // Registration order carries no meaning here, the blank-line groups are only for reading, and
    // each class appears once.
    viewModelOf(::MainViewModel)
    viewModelOf(::SettingsRebootViewModel)
    viewModelOf(::SettingsAdvancedViewModel)
    viewModelOf(::SystemNetworkViewModel)
    viewModelOf(::SystemTimeViewModel)
}
