/*
 * Implements NotificationDao over DatabaseData. It reads only the notification row whose id is 1
 * and turns it into NotificationData.
 */
package com.prilazo.alto.launcher.data.local.dao

import com.prilazo.alto.launcher.data.local.db.DatabaseData
import com.prilazo.alto.launcher.data.local.entities.notification.NotificationData

import kotlin.io.use

class NotificationDaoImpl(private val database: DatabaseData) : NotificationDao {

    override fun insert(data: NotificationData): Long {
        return database.insertEntity(data)
    }

    override fun select(): NotificationData {
        return database.select("SELECT * FROM notification WHERE id = 1")
            .use { cursor ->
                var data = NotificationData()
                // When there is no row, the default NotificationData created above is returned.
                if (cursor.moveToFirst()) {
                    // Unlike GlobalDaoImpl, these reads call the raw getters directly and supply
                    // no fallback values.
                    val id = cursor.getLong(cursor.getColumnIndex("id"))
                    val notification = cursor.getString(cursor.getColumnIndex("notification"))
                    // SQLite has no boolean type, so status is stored as an integer, and any
                    // nonzero value reads as true.
                    val status = cursor.getInt(cursor.getColumnIndex("status")).toBoolean()
                    val timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"))
                    data = NotificationData(id, notification, status, timestamp)
                }
                data
            }
    }

    override fun clearTable(): Boolean {
        return false
    }

    private fun Int.toBoolean(): Boolean = this != 0
}
