/*
 * Coroutine-based access to the stored device profile: a Flow of changes, plus suspend read, write
 * and clear.
 */
package com.dalravex.storage.dao

import com.dalravex.storage.entities.profile.DeviceProfileLocal
import kotlinx.coroutines.flow.Flow

interface ProfileDao {

    fun subscribeProfile(): Flow<DeviceProfileLocal?>

    suspend fun getProfile(): DeviceProfileLocal?

    suspend fun insert(data: DeviceProfileLocal)

    suspend fun clearTable()
}
