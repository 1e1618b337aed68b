/*
 * Declares a source that writes a shared device entity and reads one back, the read result being
 * nullable.
 */
package com.prilazo.alto.launcher.data.local.source.device

import com.prilazo.alto.launcher.data.local.entities.device.SharedDeviceEntity
import com.prilazo.alto.launcher.domain.source.Source

interface SharedDeviceSource : Source {

    suspend fun insertSharedEntity(sharedDeviceEntity: SharedDeviceEntity)

    suspend fun getSharedDevice(): SharedDeviceEntity?
}
