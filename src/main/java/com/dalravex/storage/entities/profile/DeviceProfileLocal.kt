/*
 * Holds a device profile's account, naming, registration, timeout and room fields, all nullable;
 * only id and systemSettings default to non-null values, DEFAULT_ID and a new SystemSettingsLocal.
 */
package com.dalravex.storage.entities.profile

data class DeviceProfileLocal (
    val id: Int? = DEFAULT_ID,
    val account: String? = null,
    val accountID: String? = null,
    val mode: String? = null,
    val profileName: String? = null,
    val pillowName: String? = null,
    val registrationStatus: Int? = null,
    val phoneRemoteUrl: String? = null,
    val keepAliveTimeout: Int? = null,
    val screenshotTimeout: Int? = null,
    val deviceName: String? = null,
    val systemSettings: SystemSettingsLocal? = SystemSettingsLocal(),
    val roomNumber: String? = null,
    val keepAlive: Int? = null
){
    companion object{
        const val DEFAULT_ID = 1
    }
}
