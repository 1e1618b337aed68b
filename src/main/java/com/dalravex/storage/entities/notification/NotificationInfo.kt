/*
 * Names the notification table and its columns, and builds the CREATE TABLE statement from those
 * same constants.
 */
package com.dalravex.storage.entities.notification

import com.dalravex.storage.common.EntityInfo

class NotificationInfo :
    EntityInfo(TABLE_NAME, COLUMN_ID) {
    companion object {
        //constants use for notification table
        const val DEFAULT_ID = 1L
        const val TABLE_NAME = "notification"
        const val COLUMN_ID = "id"
        const val COLUMN_NOTIFICATION = "notification"
        /**
         * Holds the read flag from NotificationData.status.
         */
        const val COLUMN_STATUS = "status"
        const val COLUMN_TIMESTAMP= "timestamp"
    }

    /**
     * The id autoincrements, status is stored as INTEGER, and a row inserted without a timestamp
     * gets the current time.
     */
    override fun createTableQuery() = "CREATE TABLE $TABLE_NAME($COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
            "$COLUMN_NOTIFICATION TEXT," +
            "$COLUMN_STATUS INTEGER," +
            "$COLUMN_TIMESTAMP DATETIME DEFAULT CURRENT_TIMESTAMP)"
}
