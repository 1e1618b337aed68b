/*
 * Wraps the number from CpuInfo.getCpuUsageSinceLastCall as a percentage string for a device
 * information value.
 */
package com.prilazo.alto.launcher.component.manager.device.cpu

import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationFetcher

class CPUProvider : DeviceInformationFetcher {
    override fun getValue(): String {
        return "${CpuInfo.getCpuUsageSinceLastCall()}%"
    }
}
