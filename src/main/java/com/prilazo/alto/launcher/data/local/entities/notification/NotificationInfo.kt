/*
 * Describes the notification table: EntityInfo gets its name and id column, and createTableQuery
 * builds the SQL that creates it.
 */
package com.prilazo.alto.launcher.data.local.entities.notification

import com.prilazo.alto.launcher.data.local.common.EntityInfo

class NotificationInfo :
    EntityInfo(TABLE_NAME, COLUMN_ID) {
    /**
     * CURRENT_TIMESTAMP applies only when an insert omits the timestamp column, but
     * NotificationData.values always supplies one, 0 by default.
     */
    override fun createTableQuery() = "CREATE TABLE $TABLE_NAME(" +
            "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
            "$COLUMN_NOTIFICATION TEXT," +
            "$COLUMN_STATUS INTEGER," +
            "$COLUMN_TIMESTAMP DATETIME DEFAULT CURRENT_TIMESTAMP" +
            ")"

    companion object {
        const val TABLE_NAME = "notification"
        const val COLUMN_ID = "id"
        const val COLUMN_NOTIFICATION = "notification"
        const val COLUMN_STATUS = "status"
        const val COLUMN_TIMESTAMP = "timestamp"

        const val DEFAULT_ID = 1L
    }
}
