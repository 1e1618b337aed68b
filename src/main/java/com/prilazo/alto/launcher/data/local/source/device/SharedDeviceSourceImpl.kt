/*
 * Implements the shared device source by handing each call to the device DAO inside
 * withContext(Dispatchers.IO), so callers on the main thread do not block on the DAO work.
 */
package com.prilazo.alto.launcher.data.local.source.device

import com.prilazo.alto.launcher.data.local.entities.device.SharedDeviceEntity
import com.prilazo.alto.launcher.data.local.entities.device.dao.DeviceDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedDeviceSourceImpl(
    private val dao: DeviceDao
): SharedDeviceSource {

    /**
     * Returns whatever the DAO select yields, null included.
     */
    override suspend fun getSharedDevice(): SharedDeviceEntity? =
        withContext(Dispatchers.IO) {
            dao.select()
        }

    override suspend fun insertSharedEntity(sharedDeviceEntity: SharedDeviceEntity) {
        withContext(Dispatchers.IO) {
            dao.insert(sharedDeviceEntity)
        }
    }
}
