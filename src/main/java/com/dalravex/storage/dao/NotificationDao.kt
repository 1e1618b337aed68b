/*
 * Reads one notification, the row with id 1, into NotificationData, or returns a default
 * NotificationData when that row is absent. insert passes entities straight to DatabaseData.
 */
package com.dalravex.storage.dao

import com.dalravex.storage.database.DatabaseData
import com.dalravex.storage.entities.notification.NotificationData

class NotificationDao(private val database: DatabaseData) {

    fun insert(data: NotificationData) = database.insertEntity(data)

    fun select(): NotificationData {
        var entity = NotificationData()

        database.select("SELECT * FROM notification WHERE id = 1").use {
            if (it.moveToFirst()) {
                // Columns are read directly by index rather than through Cursor.get, so no
                // per-column default applies here.
                entity = NotificationData(
                    id = it.getLong(it.getColumnIndex("id")),
                    notification = it.getString(it.getColumnIndex("notification")),
                    status = it.getInt(it.getColumnIndex("status")).toBoolean(),
                    timestamp = it.getLong(it.getColumnIndex("timestamp"))
                )
            }
        }

        return entity
    }

    fun clearTable(): Boolean{
        return false
    }

    /**
     * SQLite stores booleans as integers, so any nonzero status counts as true.
     */
    private fun Int.toBoolean(): Boolean {
        return this != 0
    }
}
