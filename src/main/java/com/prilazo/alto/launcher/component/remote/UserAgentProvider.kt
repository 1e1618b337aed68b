/*
 * Builds the user-agent string once, at construction, from fixed app version values and the
 * device's manufacturer, model and Android version.
 */
package com.prilazo.alto.launcher.component.remote

import com.prilazo.alto.launcher.component.device.DeviceInfo

class UserAgentProvider(deviceInfo: DeviceInfo) {

    val userAgent: String = String.format(
        PATTERN,
        "1.0.430",
        10430,
        deviceInfo.manufacturer,
        deviceInfo.model,
        deviceInfo.systemVersion
    )

    companion object {
        private const val PATTERN = "Launcher/%s/%s (Device: %s %s; Android %s)"
    }
}
