package com.prilazo.alto.launcher.data.repository

import com.dalravex.storage.entities.device.SharedDeviceEntity
import com.dalravex.storage.source.SharedDeviceSource
import com.prilazo.alto.launcher.domain.entities.shared.SharedDeviceParams
import com.prilazo.alto.launcher.domain.repository.SharedDeviceRepository

class SharedDeviceRepositoryImpl(private val source: SharedDeviceSource) : SharedDeviceRepository {

    /**
     * The mac is stored as the device uuid, as the other apps of the device read it.
     */
    override suspend fun saveSharedDeviceData(params: SharedDeviceParams) {
        source.insertSharedEntity(
            SharedDeviceEntity(
                baseUrl = params.url,
                baseFotaUrl = params.fotaUrl,
                token = params.token,
                playerUrl = params.playerUrl,
                uuid = params.mac
            )
        )
    }
}
