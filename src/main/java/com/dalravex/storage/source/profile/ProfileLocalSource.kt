/*
 * Forwards device profile reads, writes and a live subscription straight to ProfileDao.
 */
package com.dalravex.storage.source.profile

import com.dalravex.storage.dao.ProfileDao
import com.dalravex.storage.entities.profile.DeviceProfileLocal

import kotlinx.coroutines.flow.Flow

class ProfileLocalSource(
    private val dao: ProfileDao,
) {

    fun subscribeDeviceProfile(): Flow<DeviceProfileLocal?> {
        return dao.subscribeProfile()
    }

    suspend fun loadDeviceProfile(): DeviceProfileLocal? {
        return dao.getProfile()
    }

    suspend fun saveDeviceProfile(deviceProfileLocal: DeviceProfileLocal) {
        dao.insert(deviceProfileLocal)
    }

    /**
     * Clearing inserts a default-constructed DeviceProfileLocal; no delete is issued.
     */
    suspend fun clearTable() {
        dao.insert(DeviceProfileLocal())
    }

}
