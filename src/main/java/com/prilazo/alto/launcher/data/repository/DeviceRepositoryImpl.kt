package com.prilazo.alto.launcher.data.repository

import com.dalravex.storage.entities.authorization.GlobalEntity
import com.dalravex.storage.entities.notification.NotificationData
import com.dalravex.storage.source.AuthorizationLocalSource
import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.domain.entities.device.DeviceEntity
import com.prilazo.alto.launcher.domain.entities.device.DeviceFailure
import com.prilazo.alto.launcher.domain.entities.device.DeviceSettingsEntity
import com.prilazo.alto.launcher.domain.entities.device.DeviceSourceSettings
import com.prilazo.alto.launcher.domain.entities.device.params.DevicePillowParams
import com.prilazo.alto.launcher.domain.entities.notification.NotificationEntity
import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.prilazo.network.provider.UrlProvider
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.right

class DeviceRepositoryImpl(
    private val auth: AuthorizationLocalSource,
    private val device: DeviceLocalSource,
    private val urlProvider: UrlProvider,
) : DeviceRepository {

    override suspend fun getDeviceInfo(): Either<Failure, DeviceEntity> = attempt {
        DeviceEntity(auth.account, auth.uuid, urlProvider.baseUrl)
    }

    override suspend fun getDeviceSettings(): Either<Failure, DeviceSettingsEntity> = attempt {
        DeviceSettingsEntity(
            server = urlProvider.baseUrl,
            deviceMode = device.deviceMode,
            audioSource = device.currentAudioSource,
            HDMISource = device.currentHDMISource
        )
    }

    /**
     * The text, read flag and time come from the notification table, the counts from the shared
     * prefs row.
     */
    override suspend fun getNotification(): Either<Failure, NotificationEntity> = attempt {
        val notification = device.loadNotificationEntity()
        val global = device.loadGlobalEntity()
        NotificationEntity(
            notification = notification.notification,
            isRead = notification.status,
            timestamp = notification.timestamp,
            notificationCount = global.notificationCount,
            messageCount = global.messageCount
        )
    }

    override suspend fun saveDevicePillow(devicePillow: DevicePillowParams): Either<Failure, String> = attempt {
        device.pillowName = devicePillow.name
        devicePillow.name
    }

    /**
     * A source equal to the current one is refused with the matching DeviceFailure, so it is not
     * switched to again.
     */
    override suspend fun saveDeviceSource(deviceSettings: DeviceSourceSettings): Either<Failure, String> =
        when (deviceSettings) {
            is DeviceSourceSettings.AudioSource ->
                if (deviceSettings.source == device.currentAudioSource) left(DeviceFailure.AudioSameSourceFailure)
                else attempt { deviceSettings.source.also { device.currentAudioSource = it } }
            is DeviceSourceSettings.HDMISource ->
                if (deviceSettings.source == device.currentHDMISource) left(DeviceFailure.HDMISameSourceFailure)
                else attempt { deviceSettings.source.also { device.currentHDMISource = it } }
        }

    /**
     * Counts left at -1 keep their stored values.
     */
    override suspend fun saveNotification(notificationEntity: NotificationEntity): Either<Failure, Unit> = attempt {
        device.insertNotificationEntity(
            NotificationData(
                notification = notificationEntity.notification,
                status = notificationEntity.isRead,
                timestamp = notificationEntity.timestamp
            )
        )
        device.insertGlobalEntity(
            GlobalEntity(
                messageCount = notificationEntity.messageCount,
                notificationCount = notificationEntity.notificationCount
            )
        )
    }

    private inline fun <T> attempt(block: () -> T): Either<Failure, T> = try {
        right(block())
    } catch (e: Exception) {
        left(Failure.DataSourceException(e))
    }
}
