/*
 * Declares one suspend call that saves shared-device data from a SharedDeviceParams.
 */
package com.prilazo.alto.launcher.domain.repository

import com.prilazo.alto.launcher.domain.entities.shared.SharedDeviceParams

interface SharedDeviceRepository {

    /**
     * Returns Unit with no Either, so any failure is not reported through the result.
     */
    suspend fun saveSharedDeviceData(params: SharedDeviceParams)
}
