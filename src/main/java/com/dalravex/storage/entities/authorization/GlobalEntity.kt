package com.dalravex.storage.entities.authorization

import com.dalravex.storage.common.SharedEntity

// "-1" and -1 mark fields that are left out of the stored values
data class GlobalEntity(
    override val id: Long = AuthorizationInfo.DEFAULT_ID,
    val url: String = "-1",
    val account: String = "-1",
    val token: String = "-1",
    val uuid: String = "-1",
    val messageCount: Int = -1,
    val notificationCount: Int = -1
) : SharedEntity(entityInfo = AuthorizationInfo(), id = id) {

    /**
     * Built fresh on every read; the id is always present, while fields still holding their
     * defaults are left out so an update keeps the stored column values.
     */
    override val values: MutableMap<String, Any> get() = mutableMapOf<String, Any>().apply {
        put(AuthorizationInfo.COLUMN_ID, id)
        if (isNotIgnored(url)) put(AuthorizationInfo.COLUMN_URL, url)
        if (isNotIgnored(account)) put(AuthorizationInfo.COLUMN_ACCOUNT, account)
        if (isNotIgnored(token)) put(AuthorizationInfo.COLUMN_TOKEN, token)
        if (isNotIgnored(uuid)) put(AuthorizationInfo.COLUMN_UIID, uuid)
        if (isNotIgnored(messageCount)) put(AuthorizationInfo.COLUMN_MESSAGE_COUNT, messageCount)
        if (isNotIgnored(notificationCount)) put(AuthorizationInfo.COLUMN_NOTIFICATION_COUNT, notificationCount)
    }
}
