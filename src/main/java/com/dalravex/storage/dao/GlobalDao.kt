/*
 * Stores global preferences in the prefs row with id 1: server address, account name, token, uuid,
 * and message and notification counts. select maps that row to a GlobalEntity, using "-1" for
 * missing text columns and -1 for missing counts, the same value as SharedEntity.IGNORED_VALUE.
 * Each insert method passes insertEntity an entity built from just one argument, with the other
 * constructor parameters left at their defaults.
 */
package com.dalravex.storage.dao

import com.dalravex.storage.common.get
import com.dalravex.storage.database.DatabaseData
import com.dalravex.storage.entities.authorization.GlobalEntity
import java.net.URL

class GlobalDao(private val database: DatabaseData) {

    fun insert(data: GlobalEntity) = database.insertEntity(data)

    fun select(): GlobalEntity {
        var entity = GlobalEntity()

        // The counts are read as Int because their defaults are Int; a cursor with no rows leaves
        // the default GlobalEntity in place.
        database.select("SELECT * FROM prefs WHERE _id = 1").use {
            if (it.moveToFirst()) {
                entity = GlobalEntity(
                    id = it.get("_id", 1L),
                    ipAddress = it.get("ip_address", "-1"),
                    accountName = it.get("account_name", "-1"),
                    token = it.get("connect_token", "-1"),
                    uuid = it.get("uuid", "-1"),
                    messageCount = it.get("message_count", -1),
                    notificationCount = it.get("noti_count", -1),
                )
            }
        }

        return entity
    }

    fun insertToken(data: String) {
        database.insertEntity(
            GlobalEntity(
                token = data,
            )
        )
    }

    fun insertUUID(data: String) {
        database.insertEntity(
            GlobalEntity(
                uuid = data,
            )
        )
    }

    fun insertUrl(data: String){
        var authority: String? = ""
        try {
            authority = URL(data).authority
        }catch (_:Exception){}

        database.insertEntity(
            GlobalEntity(
                ipAddress = authority!!,
            )
        )
    }

    fun insertAccount(data: String){
        database.insertEntity(
            GlobalEntity(
                accountName = data,
            )
        )
    }

    fun insertMessageCount(data: Int){
        database.insertEntity(
            GlobalEntity(
                messageCount = data,
            )
        )
    }
    fun insertNotificationCount(data: Int){
        database.insertEntity(
            GlobalEntity(
                notificationCount = data,
            )
        )
    }

    /**
     * Gives false if dropTables throws, and true otherwise.
     */
    fun clearTable() : Boolean {
        try {
            database.dropTables()
        }catch (e:Exception){
            return false
        }
        return true
    }
}
