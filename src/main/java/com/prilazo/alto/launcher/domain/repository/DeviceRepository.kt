/*
 * Declares suspend reads of device info, settings and notification data, plus the matching saves.
 * Each returns an Either holding a Failure or the value, so a failed read or save comes back as
 * data.
 */
package com.prilazo.alto.launcher.domain.repository

import com.prilazo.alto.launcher.domain.entities.device.DeviceEntity
import com.prilazo.alto.launcher.domain.entities.device.DeviceSettingsEntity
import com.prilazo.alto.launcher.domain.entities.device.DeviceSourceSettings
import com.prilazo.alto.launcher.domain.entities.device.params.DevicePillowParams
import com.prilazo.alto.launcher.domain.entities.notification.NotificationEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface DeviceRepository {

    suspend fun getDeviceInfo(): Either<Failure, DeviceEntity>

    suspend fun getDeviceSettings(): Either<Failure, DeviceSettingsEntity>

    suspend fun getNotification(): Either<Failure, NotificationEntity>

    /**
     * On success this returns a String rather than Unit, as saveDeviceSource also does.
     */
    suspend fun saveDevicePillow(devicePillow: DevicePillowParams): Either<Failure, String>

    suspend fun saveDeviceSource(deviceSettings: DeviceSourceSettings): Either<Failure, String>

    /**
     * Unlike the other two saves, success here carries no value.
     */
    suspend fun saveNotification(notificationEntity: NotificationEntity): Either<Failure, Unit>
}
