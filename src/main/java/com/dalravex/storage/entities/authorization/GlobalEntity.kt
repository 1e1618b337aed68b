/*
 * Carries a partial set of prefs columns keyed by id. getValues always includes the id and adds
 * only the fields changed from their "-1" or -1 defaults, so SharedDatabase writes just those
 * columns.
 */
package com.dalravex.storage.entities.authorization

import com.dalravex.storage.common.SharedEntity

// "-1" and -1 mark fields that are left out of the stored values
data class GlobalEntity(
    override val id: Long = AuthorizationInfo.DEFAULT_ID,
    val ipAddress: String = "-1",
    val accountName: String = "-1",
    val token: String = "-1",
    val uuid: String = "-1",
    val messageCount: Int = -1,
    val notificationCount: Int = -1
) : SharedEntity(entityInfo = AuthorizationInfo(), id = id) {

    /**
     * For example, GlobalEntity(token = "x") yields {_id=1, connect_token=x}. An update then
     * changes only connect_token, but an insert that replaces row 1 clears the other columns.
     */
    override fun getValues(): MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
        put(AuthorizationInfo.COLUMN_ID, id)
        if (ipAddress.isNotIgnored()) put(AuthorizationInfo.COLUMN_URL, ipAddress)
        if (accountName.isNotIgnored()) put(AuthorizationInfo.COLUMN_ACCOUNT, accountName)
        if (token.isNotIgnored()) put(AuthorizationInfo.COLUMN_TOKEN, token)
        if (uuid.isNotIgnored()) put(AuthorizationInfo.COLUMN_UUID, uuid)
        if (messageCount.isNotIgnored()) put(AuthorizationInfo.COLUMN_MESSAGE_COUNT, messageCount)
        if (notificationCount.isNotIgnored()) put(AuthorizationInfo.COLUMN_NOTIFICATION_COUNT, notificationCount)
    }
}
