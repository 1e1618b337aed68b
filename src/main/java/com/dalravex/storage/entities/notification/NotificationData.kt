package com.dalravex.storage.entities.notification

import com.dalravex.storage.common.SharedEntity

data class NotificationData(
    override val id: Long = NotificationInfo.DEFAULT_ID,
    val notification: String = "",
    val status: Boolean = true,
    val timestamp: Long = 0
) : SharedEntity(NotificationInfo(), id){
    /**
     * Keys match the NotificationInfo column names so the map lines up with the table; status goes
     * into the status column as a Boolean.
     */
    override fun getValues(): MutableMap<String, Any> {
        return mutableMapOf(
            NotificationInfo.COLUMN_ID to id,
            NotificationInfo.COLUMN_NOTIFICATION to notification,
            NotificationInfo.COLUMN_STATUS to status,
            NotificationInfo.COLUMN_TIMESTAMP to timestamp
        )
    }
}
