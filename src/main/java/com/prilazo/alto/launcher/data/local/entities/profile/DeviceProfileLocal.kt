/*
 * Holds a device profile kept on the device as plain nullable fields, and the data class gives
 * value equality and copy.
 */
package com.prilazo.alto.launcher.data.local.entities.profile

/**
 * Every field may be null, and only id, which defaults to 1, and systemSettings, a new
 * SystemSettingsLocal, start non-null.
 */
data class DeviceProfileLocal(
    val id: Int? = DEFAULT_ID,
    val account: String? = null,
    val accountID: String? = null,
    val mode: String? = null,
    val profileName: String? = null,
    val pillowName: String? = null,
    val registrationStatus: Int? = null,
    val keepAliveTimeout: Int? = null,
    val screenshotTimeout: Int? = null,
    val deviceName: String? = null,
    val systemSettings: SystemSettingsLocal? = SystemSettingsLocal(),
    val roomNumber: String? = null,
    val keepAlive: Int? = null,
) {
    companion object {
        const val DEFAULT_ID = 1
    }
}
