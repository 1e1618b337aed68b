/*
 * Declares local storage for the device profile: a stream of the nullable profile, a one-time
 * load, a save, and a clear.
 */
package com.prilazo.alto.launcher.data.local.source.profile

import com.prilazo.alto.launcher.data.local.entities.profile.DeviceProfileLocal
import com.prilazo.alto.launcher.domain.source.Source

import kotlinx.coroutines.flow.Flow

interface ProfileLocalSource : Source {

    fun subscribeDeviceProfile(): Flow<DeviceProfileLocal?>

    suspend fun loadDeviceProfile(): DeviceProfileLocal

    suspend fun saveDeviceProfile(deviceProfileLocal: DeviceProfileLocal)

    suspend fun clearTable()
}
