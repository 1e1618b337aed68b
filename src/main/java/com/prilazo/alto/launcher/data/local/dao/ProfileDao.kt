/*
 * Suspending contract for one stored device profile, which returns null when absent, plus a Flow
 * for observing the profile.
 */
package com.prilazo.alto.launcher.data.local.dao

import com.prilazo.alto.launcher.data.local.entities.profile.DeviceProfileLocal

import kotlinx.coroutines.flow.Flow

interface ProfileDao {

    suspend fun insert(deviceProfileLocal: DeviceProfileLocal)

    suspend fun getProfile(): DeviceProfileLocal?

    fun subscribeProfile(): Flow<DeviceProfileLocal>

    suspend fun clearTable()
}
