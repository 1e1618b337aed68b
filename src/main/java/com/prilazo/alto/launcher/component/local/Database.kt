/*
 * Lazily builds one SharedDatabase from a fixed name, a schema version and the entity list, stores
 * it in a volatile field, and returns that same instance on every later call.
 */
package com.prilazo.alto.launcher.component.local

import android.content.Context
import com.prilazo.alto.launcher.data.local.common.EntityInfo
import com.prilazo.alto.launcher.data.local.entities.authorization.AuthorizationInfo
import com.prilazo.alto.launcher.data.local.entities.device.DeviceInfo
import com.prilazo.alto.launcher.data.local.entities.notification.NotificationInfo

object Database {

    @Volatile
    private var databaseInstance: SharedDatabase? = null

    fun getInstance(context: Context): SharedDatabase {
        return databaseInstance ?: SharedDatabase(
            context,
            DATABASE_VERSION,
            DATABASE_NAME,
            *entities
        ).also {
            databaseInstance = it
        }
    }

    private const val DATABASE_NAME = "prilazo"
    /**
     * Passed to SQLiteOpenHelper as the schema version; raising it makes Android call onUpgrade,
     * which leaves the tables unchanged.
     */
    private const val DATABASE_VERSION = 1

    /**
     * This order sets the order in which onCreate creates the tables and dropTables clears them.
     */
    val entities = arrayOf<EntityInfo>(
        NotificationInfo(),
        AuthorizationInfo(),
        DeviceInfo()
    )
}
