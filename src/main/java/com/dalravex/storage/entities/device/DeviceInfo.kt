/*
 * Describes the device_settings table. It passes its table name and id column to EntityInfo, and
 * builds the CREATE TABLE statement from the column constants that SharedDeviceEntity uses as map
 * keys.
 */
package com.dalravex.storage.entities.device

import com.dalravex.storage.common.EntityInfo

class DeviceInfo : EntityInfo(TABLE_NAME, COLUMN_ID) {
    companion object {
        const val TABLE_NAME = "device_settings"
        const val COLUMN_ID = "_id"
        const val COLUMN_BASE_URL = "base_url"
        const val COLUMN_FOTA_URL = "base_fota_url"
        const val COLUMN_PLAYER_URL = "base_player_url"
        const val COLUMN_TOKEN = "connect_token"
        const val COLUMN_UUID = "uuid"

        /**
         * This is the id that SharedDeviceEntity uses by default.
         */
        const val DEFAULT_ID = 1L
    }

    /**
     * All columns other than the autoincrementing integer key are TEXT, with no NOT NULL or
     * default constraints.
     */
    override fun createTableQuery(): String {
        return "CREATE TABLE $TABLE_NAME(" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_BASE_URL TEXT," +
                "$COLUMN_FOTA_URL TEXT," +
                "$COLUMN_PLAYER_URL TEXT," +
                "$COLUMN_TOKEN TEXT," +
                "$COLUMN_UUID TEXT" +
                ")"
    }

}
