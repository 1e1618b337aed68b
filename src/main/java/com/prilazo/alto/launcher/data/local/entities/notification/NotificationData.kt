/*
 * Models one notification row: its values map keys each field by NotificationInfo's column names,
 * and a new NotificationInfo goes to SharedEntity with the id.
 */
package com.prilazo.alto.launcher.data.local.entities.notification

import com.prilazo.alto.launcher.data.local.common.SharedEntity

data class NotificationData (
    override val id: Long = NotificationInfo.DEFAULT_ID,
    val notification: String = "",
    val isRead: Boolean = true,
    val timestamp: Long = 0
) : SharedEntity<NotificationInfo>(NotificationInfo(), id) {
    /**
     * Rebuilt on every read, so editing the returned map never changes this object; isRead goes
     * under the status column.
     */
    override val values: MutableMap<String, Any?>
        get() = mutableMapOf(
            NotificationInfo.COLUMN_ID to id,
            NotificationInfo.COLUMN_NOTIFICATION to notification,
            NotificationInfo.COLUMN_STATUS to isRead,
            NotificationInfo.COLUMN_TIMESTAMP to timestamp
        )
}
