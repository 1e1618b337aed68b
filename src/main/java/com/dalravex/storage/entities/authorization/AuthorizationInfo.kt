/*
 * Describes the prefs table: its name, its id column, its CREATE TABLE statement, and the column
 * names that entities such as GlobalEntity use as map keys. ContentValues keys become column names
 * directly, so every key an entity writes must appear in createTableQuery.
 */
package com.dalravex.storage.entities.authorization

import com.dalravex.storage.common.EntityInfo

class AuthorizationInfo : EntityInfo(name = TABLE_NAME, columnID = COLUMN_ID) {

    override fun createTableQuery(): String {
        // The font_key, patient_token and app_version columns are never written by GlobalEntity
        // and stay null unless another writer sets them.
        return "CREATE TABLE $TABLE_NAME(" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_URL TEXT," +
                "$COLUMN_ACCOUNT TEXT," +
                "$COLUMN_FONT_KEY TEXT," +
                "$COLUMN_NOTIFICATION_COUNT INTEGER," +
                "$COLUMN_MESSAGE_COUNT INTEGER," +
                "$COLUMN_PATIENT_TOKEN TEXT," +
                "$COLUMN_APP_VERSION TEXT," +
                "$COLUMN_TOKEN TEXT," +
                "$COLUMN_UUID TEXT)"
    }

    companion object {
        const val TABLE_NAME = "prefs"
        /**
         * GlobalEntity uses this id by default, so each save targets the same row.
         */
        const val DEFAULT_ID = 1L
        const val COLUMN_ID = "_id"
        /**
         * Column names differ from the constant names, e.g. COLUMN_URL maps to ip_address.
         */
        const val COLUMN_URL = "ip_address"
        const val COLUMN_ACCOUNT = "account_name"
        const val COLUMN_FONT_KEY = "font_key"
        const val COLUMN_PATIENT_TOKEN = "patient_token"
        const val COLUMN_APP_VERSION = "app_version"
        const val COLUMN_TOKEN = "connect_token"
        const val COLUMN_UUID = "uuid"
        const val COLUMN_MESSAGE_COUNT = "message_count"
        const val COLUMN_NOTIFICATION_COUNT = "noti_count"
    }
}
