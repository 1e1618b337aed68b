/*
 * Holds url, account, token, uuid and two counters; id defaults to 1.
 */
package com.prilazo.alto.launcher.domain.entities.auth

data class SettingsEntity(
    val id: Long = 1,
    val url: String = "",
    val account: String = "",
    val token: String = "",
    val uuid: String = "",
    val messageCount: Int = 0,
    val notificationCount: Int = 0
)
