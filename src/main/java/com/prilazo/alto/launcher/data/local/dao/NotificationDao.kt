/*
 * Contract for storing and reading one notification record and for clearing its table.
 */
package com.prilazo.alto.launcher.data.local.dao

import com.prilazo.alto.launcher.data.local.entities.notification.NotificationData

interface NotificationDao {

    fun insert(data: NotificationData): Long

    fun select(): NotificationData

    fun clearTable(): Boolean
}
