/*
 * Reads and writes the single device settings row with id 1 through DatabaseData. select falls
 * back to a default SharedDeviceEntity when no such row exists, and any missing column reads as
 * "-1" through the Cursor.get helper. Each insert method hands insertEntity an entity carrying
 * just one given field, with the other constructor parameters left at their defaults.
 */
package com.dalravex.storage.dao

import com.dalravex.storage.common.get
import com.dalravex.storage.database.DatabaseData
import com.dalravex.storage.entities.device.SharedDeviceEntity

class DeviceDao(private val database: DatabaseData) {

    fun insert(data: SharedDeviceEntity) = database.insertEntity(data)

    fun select(): SharedDeviceEntity {
        var entity = SharedDeviceEntity()

        // Only row _id 1 is read; if the cursor has no rows, the default entity built above is
        // returned unchanged.
        database.select("SELECT * FROM device_settings WHERE _id = 1").use {
            if (it.moveToFirst()) {
                entity = SharedDeviceEntity(
                    id = it.get("_id", 1L),
                    baseUrl = it.get("base_url", "-1"),
                    baseFotaUrl = it.get("base_fota_url", "-1"),
                    token = it.get("connect_token", "-1"),
                    uuid = it.get("uuid", "-1"),
                )
            }
        }

        return entity
    }

    fun insertToken(data: String) {
        database.insertEntity(
            SharedDeviceEntity(
                token = data,
            )
        )
    }

    fun insertUUID(data: String) {
        database.insertEntity(
            SharedDeviceEntity(
                uuid = data,
            )
        )
    }

    fun insertBaseUrl(data: String){
        database.insertEntity(
            SharedDeviceEntity(
                baseUrl = data,
            )
        )
    }
    fun insertFOTAUrl(data: String){
        database.insertEntity(
            SharedDeviceEntity(
                baseFotaUrl = data,
            )
        )
    }

    /**
     * Returns false if dropTables throws and true otherwise; the exception itself is discarded.
     */
    fun clearTable() : Boolean {
        try {
            database.dropTables()
        }catch (e:Exception){
            return false
        }
        return true
    }
}
