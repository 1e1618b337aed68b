/*
 * Backs the device settings store with DatabaseData: writes go through insertEntity, reads map the
 * row with _id 1 into SharedDeviceEntity, and clearing drops the tables.
 */
package com.prilazo.alto.launcher.data.local.entities.device.dao

import com.prilazo.alto.launcher.data.common.util.get
import com.prilazo.alto.launcher.data.local.db.DatabaseData
import com.prilazo.alto.launcher.data.local.entities.device.SharedDeviceEntity

class DeviceDaoImpl(
    private val database: DatabaseData,
) : DeviceDao {

    override fun insert(data: SharedDeviceEntity): Long {
        return database.insertEntity(data)
    }

    override fun select(): SharedDeviceEntity? {
        // use closes the cursor even when returning from inside the block.
        database.select("SELECT * FROM device_settings WHERE _id = 1").use {
            if (it.moveToFirst()) {
                return SharedDeviceEntity(
                    id = it.get("_id", 1L),
                    baseUrl = it.get("base_url", "-1"),
                    baseFotaUrl = it.get("base_fota_url", "-1"),
                    token = it.get("connect_token", "-1"),
                    uuid = it.get("uuid", "-1")
                )
            }
        }

        // No matching row yields a default entity, so this never actually returns null.
        return SharedDeviceEntity()
    }

    override fun insertToken(data: String) {
        // Builds an entity with only the token set; the other per-field inserts follow the same
        // pattern.
        database.insertEntity(SharedDeviceEntity(token = data))
    }

    override fun insertUUID(data: String) {
        database.insertEntity(SharedDeviceEntity(uuid = data))
    }

    override fun insertBaseUrl(data: String) {
        database.insertEntity(SharedDeviceEntity(baseUrl = data))
    }

    override fun insertFOTAUrl(data: String) {
        database.insertEntity(SharedDeviceEntity(baseFotaUrl = data))
    }

    override fun clearTable(): Boolean {
        return try {
            database.dropTables()
            true
        } catch (ex: java.lang.Exception) {
            false
        }
    }
}
