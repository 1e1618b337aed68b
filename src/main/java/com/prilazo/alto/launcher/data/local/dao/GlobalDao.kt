/*
 * Contract for a single-row settings store: a full-row insert and read, one setter per field, and
 * a clear that reports whether it succeeded.
 */
package com.prilazo.alto.launcher.data.local.dao

import com.prilazo.alto.launcher.data.local.entities.authorization.GlobalEntity

interface GlobalDao {

    fun insert(data: GlobalEntity): Long

    fun select(): GlobalEntity

    fun insertToken(data: String)

    fun insertUUID(data: String)

    fun insertUrl(data: String)

    fun insertAccount(data: String)

    fun insertMessageCount(data: Int)

    fun insertNotificationCount(data: Int)

    fun clearTable(): Boolean
}
