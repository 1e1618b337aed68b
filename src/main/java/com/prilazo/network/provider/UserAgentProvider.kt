/*
 * Builds the user agent string once, at construction, from device info.
 */
package com.prilazo.network.provider

class UserAgentProvider(deviceInfo: DeviceInfoProvider) {

    companion object {
        private const val PATTERN = "Launcher/%s/%s (Device: %s %s; Android %s)"
    }

    /**
     * Null fields print as "null"; for example, 2.1, 7, Maker, X1 and 12 give "Launcher/2.1/7
     * (Device: Maker X1; Android 12)".
     */
    val userAgent: String = String.format(
        PATTERN,
        deviceInfo.versionName, deviceInfo.versionCode, deviceInfo.manufacturer, deviceInfo.model, deviceInfo.systemVersion
    )
}
