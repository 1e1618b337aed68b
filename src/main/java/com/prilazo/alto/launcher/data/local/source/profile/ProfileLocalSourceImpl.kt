/*
 * Forwards each profile operation straight to the profile DAO. Unlike the shared device source, it
 * does not switch dispatchers itself.
 */
package com.prilazo.alto.launcher.data.local.source.profile

import com.prilazo.alto.launcher.data.local.dao.ProfileDao
import com.prilazo.alto.launcher.data.local.entities.profile.DeviceProfileLocal

import kotlinx.coroutines.flow.Flow

class ProfileLocalSourceImpl(
    private val dao: ProfileDao
): ProfileLocalSource {

    /**
     * Returned as is, so collectors get whatever the DAO emits, null included.
     */
    override fun subscribeDeviceProfile(): Flow<DeviceProfileLocal?> =
        dao.subscribeProfile()

    override suspend fun loadDeviceProfile(): DeviceProfileLocal =
        dao.getProfile()

    override suspend fun saveDeviceProfile(deviceProfileLocal: DeviceProfileLocal) =
        dao.insert(deviceProfileLocal)

    // Overwrites the stored profile with one holding only default values
    override suspend fun clearTable() =
        dao.insert(DeviceProfileLocal())
}
