/*
 * Keeps one shared SharedDatabase for the storage layer. getInstance builds it on first call from
 * the fixed name, version and the entity descriptions in entities, then caches it in a volatile
 * field. Later calls return the cached helper and ignore their context.
 */
package com.dalravex.storage.database

import android.content.Context
import com.dalravex.storage.common.EntityInfo
import com.dalravex.storage.entities.authorization.AuthorizationInfo
import com.dalravex.storage.entities.device.DeviceInfo
import com.dalravex.storage.entities.notification.NotificationInfo

object Database {

    /**
     * The order here is the order in which onCreate creates tables and dropTables clears them.
     */
    val entities: Array<EntityInfo> = arrayOf(
        NotificationInfo(),
        AuthorizationInfo(),
        DeviceInfo()
    )

    private const val DATABASE_VERSION = 1
    private const val DATABASE_NAME = "prilazo"

    @Volatile
    private var databaseInstance: SharedDatabase? = null

    fun getInstance(context: Context?): SharedDatabase {
        return if (databaseInstance != null) databaseInstance!!
        else {
            val instance = SharedDatabase(
                context = context,
                version = DATABASE_VERSION,
                databaseName = DATABASE_NAME,
                entities = *entities
            )
            databaseInstance = instance
            instance
        }
    }
}
