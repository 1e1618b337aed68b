/*
 * Wraps DeviceDao so that its select and insert calls run on Dispatchers.IO and can be called from
 * the main thread.
 */
package com.dalravex.storage.source

import com.dalravex.storage.dao.DeviceDao
import com.dalravex.storage.entities.device.SharedDeviceEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SharedDeviceSource(private val dao: DeviceDao) {

    suspend fun getSharedDevice() =
        withContext(Dispatchers.IO) {
            // The value of select becomes the result of withContext and of getSharedDevice.
            return@withContext dao.select()
        }

    suspend fun insertSharedEntity(sharedDeviceEntity: SharedDeviceEntity) {
        withContext(Dispatchers.IO) {
            // The insert's return value is dropped, because this function returns Unit.
            return@withContext dao.insert(sharedDeviceEntity)
        }
    }


}
