/*
 * Holds one device_settings row and turns it into a map from column names to values. It hands a
 * new DeviceInfo and its own id to SharedEntity. Each string defaults to "-1" and the id defaults
 * to DeviceInfo.DEFAULT_ID, so a bare instance points at row 1.
 */
package com.dalravex.storage.entities.device

import com.dalravex.storage.common.SharedEntity
import com.dalravex.storage.entities.device.DeviceInfo.Companion.COLUMN_BASE_URL
import com.dalravex.storage.entities.device.DeviceInfo.Companion.COLUMN_FOTA_URL
import com.dalravex.storage.entities.device.DeviceInfo.Companion.COLUMN_ID
import com.dalravex.storage.entities.device.DeviceInfo.Companion.COLUMN_PLAYER_URL
import com.dalravex.storage.entities.device.DeviceInfo.Companion.COLUMN_TOKEN
import com.dalravex.storage.entities.device.DeviceInfo.Companion.COLUMN_UUID

data class SharedDeviceEntity(
    override val id: Long = DeviceInfo.DEFAULT_ID,
    var baseUrl: String = "-1",
    var baseFotaUrl: String = "-1",
    var token: String = "-1",
    var playerUrl: String = "-1",
    var uuid: String = "-1"
) : SharedEntity(
    DeviceInfo(), id
) {

    /**
     * The id is always put in the map. Every other column is added only when isNotIgnored() holds
     * for its value, so a value that fails that check leaves its column out of the map.
     */
    override fun getValues(): MutableMap<String, Any> {

        val base = mutableMapOf<String, Any>(
            COLUMN_ID to id
        )

        if (baseUrl.isNotIgnored()) base[COLUMN_BASE_URL] = baseUrl
        if (baseFotaUrl.isNotIgnored()) base[COLUMN_FOTA_URL] = baseFotaUrl
        if (playerUrl.isNotIgnored()) base[COLUMN_PLAYER_URL] = playerUrl
        if (token.isNotIgnored()) base[COLUMN_TOKEN] = token
        if (uuid.isNotIgnored()) base[COLUMN_UUID] = uuid

        return base
    }
}
