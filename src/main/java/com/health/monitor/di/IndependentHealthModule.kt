/*
 * Builds a Koin module that registers every manager as a singleton and then assembles one
 * HealthProvider from them. The provider gets the danger and clock managers as separate arguments,
 * plus an array of health managers.
 */
package com.health.monitor.di

import com.health.monitor.HealthProvider
import com.health.monitor.core.AppManager
import com.health.monitor.core.ClockManager
import com.health.monitor.core.CodecsManager
import com.health.monitor.core.CpuManager
import com.health.monitor.core.DangerManager
import com.health.monitor.core.DeviceManager
import com.health.monitor.core.DisplayManager
import com.health.monitor.core.HealthManager
import com.health.monitor.core.MemoryManager
import com.health.monitor.core.NetworkManager
import com.health.monitor.core.PropertiesManager
import com.health.monitor.core.SystemManager
import com.health.monitor.core.ThermalManager
import com.health.monitor.core.connectivity.ConnectivityManager
import com.health.monitor.core.connectivity.technology.BluetoothManager
import com.health.monitor.core.connectivity.technology.EthernetManager
import com.health.monitor.core.connectivity.technology.USBManager
import com.health.monitor.core.connectivity.technology.UWBManager
import com.health.monitor.core.connectivity.technology.WifiManager
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin resolves definitions only when they are first requested, so the order of registration here
 * does not constrain constructor dependencies between managers.
 */
val independentHealthModule = module {
    // Register each manager as a single
    singleOf(::AppManager)
    singleOf(::CodecsManager)
    singleOf(::ConnectivityManager)
    singleOf(::CpuManager)
    singleOf(::DeviceManager)
    singleOf(::DisplayManager)
    singleOf(::MemoryManager)
    singleOf(::NetworkManager)
    singleOf(::ThermalManager)
    // The connectivity technology managers are registered as singletons but are not placed in the
    // HealthProvider array below.
    singleOf(::WifiManager)
    singleOf(::USBManager)
    singleOf(::BluetoothManager)
    singleOf(::UWBManager)
    singleOf(::EthernetManager)
    singleOf(::SystemManager)
    singleOf(::PropertiesManager)
    singleOf(::DangerManager)
    singleOf(::ClockManager)

    // Register HealthProvider with the danger, clock and health managers
    single {
        // Each get returns the same singleton instance that other consumers receive. The array
        // keeps the listed order, and every entry must be a HealthManager to compile.
        HealthProvider(
            get<DangerManager>(),
            get<ClockManager>(),
            arrayOf<HealthManager>(
                get<AppManager>(),
                get<CodecsManager>(),
                get<ConnectivityManager>(),
                get<CpuManager>(),
                get<DeviceManager>(),
                get<DisplayManager>(),
                get<MemoryManager>(),
                get<NetworkManager>(),
                get<ThermalManager>(),
                get<SystemManager>(),
                get<PropertiesManager>()
            )
        )
    }
}
