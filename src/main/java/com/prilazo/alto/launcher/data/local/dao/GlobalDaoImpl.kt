/*
 * Implements GlobalDao over DatabaseData, using the prefs row whose _id is 1. Reads map each
 * column through the Cursor get operator, so a missing or unreadable value comes back as
 * IGNORED_VALUE or its string form. Each single-field setter inserts a GlobalEntity with only that
 * field set, and every other field takes GlobalEntity's default. How that partial entity merges
 * with the stored row is up to insertEntity.
 */
package com.prilazo.alto.launcher.data.local.dao

import com.prilazo.alto.launcher.data.common.util.get
import com.prilazo.alto.launcher.data.local.common.SharedEntity.Companion.IGNORED_VALUE
import com.prilazo.alto.launcher.data.local.db.DatabaseData
import com.prilazo.alto.launcher.data.local.entities.authorization.GlobalEntity

import java.net.URL

import kotlin.io.use

class GlobalDaoImpl(private val database: DatabaseData) : GlobalDao {

    override fun insert(data: GlobalEntity): Long {
        return database.insertEntity(data)
    }

    override fun select(): GlobalEntity {
        return database.select("SELECT * FROM prefs WHERE _id = 1")
            .use {
                // When there is no row, a default GlobalEntity is returned instead of null.
                if (it.moveToFirst()) {
                    GlobalEntity(
                        it["_id", 1L],
                        it["ip_address", IGNORED_VALUE.toString()],
                        it["account_name", IGNORED_VALUE.toString()],
                        it["connect_token", IGNORED_VALUE.toString()],
                        it["uuid", IGNORED_VALUE.toString()],
                        it["message_count", IGNORED_VALUE],
                        it["noti_count", IGNORED_VALUE]
                    )
                } else {
                    GlobalEntity()
                }
            }
    }

    override fun insertToken(data: String) {
        database.insertEntity(
            GlobalEntity(connectToken = data)
        )
    }

    override fun insertUUID(data: String) {
        database.insertEntity(
            GlobalEntity(uuid = data)
        )
    }

    override fun insertUrl(data: String) {
        val url = try {
            URL(data).authority
        } catch (e: Exception) {
            ""
        }

        database.insertEntity(
            GlobalEntity(ipAddress = url)
        )
    }

    override fun insertAccount(data: String) {
        database.insertEntity(
            GlobalEntity(accountName = data)
        )
    }

    override fun insertMessageCount(data: Int) {
        database.insertEntity(
            GlobalEntity(messageCount = data)
        )
    }

    override fun insertNotificationCount(data: Int) {
        database.insertEntity(
            GlobalEntity(notiCount = data)
        )
    }

    override fun clearTable(): Boolean {
        return try {
            // Any exception while dropping the tables is reported as false rather than thrown.
            database.dropTables()
            true
        } catch (e: Exception) {
            false
        }
    }
}
