/*
 * Collects five device readings, each from its own fetcher, into one DeviceData snapshot built on
 * every call.
 */
package com.prilazo.alto.launcher.domain.component.manager.device

import com.prilazo.alto.launcher.domain.entities.device.DeviceData

class DeviceInformationProvider(
    private val cpu: DeviceInformationFetcher,
    private val memory: DeviceInformationFetcher,
    private val system: DeviceInformationFetcher,
    private val internal: DeviceInformationFetcher,
    private val temperature: DeviceInformationFetcher,
) {
    fun getDeviceData(): DeviceData {
        // Arguments go in the order cpu, memory, internal, system, temperature; internal comes
        // before system, unlike the constructor, so swapping them would misplace the storage
        // values.
        return DeviceData(
            cpu.getValue(),
            memory.getValue(),
            internal.getValue(),
            system.getValue(),
            temperature.getValue()
        )
    }
}
