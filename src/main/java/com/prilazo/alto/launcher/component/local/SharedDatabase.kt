/*
 * Wraps an Android SQLite helper around a list of entity descriptions. On first open it creates
 * one table per entity, and afterwards it writes, reads and clears those tables. insertEntity
 * turns an entity's value map into ContentValues, then calls isEntityStored to choose between
 * updating the row with that id and inserting a new one. select returns a raw cursor that the
 * caller must close, and dropTables empties every table. Failures are logged or returned as -1 or
 * false rather than thrown, except in select.
 */
package com.prilazo.alto.launcher.component.local

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.prilazo.alto.launcher.arch.logger.Level
import com.prilazo.alto.launcher.arch.logger.Logger
import com.prilazo.alto.launcher.component.logger.LoggerFactory
import com.prilazo.alto.launcher.component.logger.configuration.AndroidLoggerConfiguration
import com.prilazo.alto.launcher.data.local.common.EntityInfo
import com.prilazo.alto.launcher.data.local.common.SharedEntity
import com.prilazo.alto.launcher.data.local.db.DatabaseData

class SharedDatabase(
    context: Context,
    version: Int,
    databaseName: String,
    vararg val entities: EntityInfo
) : SQLiteOpenHelper(
    context,
    databaseName,
    null,
    version
), DatabaseData {

    /**
     * All create statements share one transaction, so if any of them throws, none of the tables is
     * kept and the error is only logged.
     */
    override fun onCreate(database: SQLiteDatabase) {
        database.beginTransaction()
        try {
            entities.forEach { table ->
                with(table) {
                    database.execSQL(createTableQuery())
                }
            }
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            logger.log(Level.Warning, e.message, e)
        } finally {
            database.endTransaction()
        }
    }

    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // No schema migrations.
    }

    /**
     * Returns the entity's own id after an update, or the row id that insertWithOnConflict gives
     * (-1 if that fails), or -1 if anything throws. For example, if id 7 is the last stored id,
     * the values replace row 7 and 7 is returned.
     */
    override fun insertEntity(entity: SharedEntity): Long {
        return try {
            // The shared database stays open after each insert for other users.
            writableDatabase.let { db ->
                val table = entity.entityInfo.name
                val values = getValues(entity.values)
                if (isEntityStored(entity.entityInfo, entity.id)) {
                    // The id is written into the clause as a number, with no selection arguments.
                    val whereClause =
                        "${entity.entityInfo.columnID} = ${entity.id}"
                    db.updateWithOnConflict(
                        table,
                        values,
                        whereClause,
                        null,
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                    entity.id
                } else db.insertWithOnConflict(
                    table,
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE
                )
            }
        } catch (_: Exception) {
            -1
        }
    }

    override fun select(rawQuery: String): Cursor {
        return writableDatabase.rawQuery(rawQuery, null)
    }

    /**
     * Deletes rows rather than dropping tables, so the schema survives and later inserts still
     * work; VACUUM then shrinks the file and is run outside any transaction.
     */
    override fun dropTables() {
        try {
            writableDatabase.let { db ->
                entities.forEach { table ->
                    db.execSQL("DELETE FROM ${table.name}")
                }
                db.execSQL("VACUUM")
            }
        } catch (e: Exception) {
            logger.log(Level.Warning, e.message, e)
        }
    }

    /**
     * Compares against only the last id the cursor returns, so an id held by an earlier row reads
     * as absent; an empty table matches no id.
     */
    private fun isEntityStored(info: EntityInfo, entityID: Long): Boolean {
        return try {
            writableDatabase.query(
                info.name,
                arrayOf(info.columnID),
                null,
                null,
                null,
                null,
                null
            ).use { cursor ->
                var resultID: Long? = null
                if (cursor != null && cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        resultID = cursor.getLong(
                            cursor.getColumnIndex(info.columnID)
                        )
                    }
                }
                entityID == resultID
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Picks the matching ContentValues.put overload for each value; any other type, such as a
     * Short or a nested object, is stored as its toString() text.
     */
    private fun getValues(params: Map<String, Any>): ContentValues {
        val contentValues = ContentValues()
        for (param in params)
            when (param.value) {
                is Int -> contentValues.put(param.key, param.value as Int)
                is Float -> contentValues.put(param.key, param.value as Float)
                is Double -> contentValues.put(param.key, param.value as Double)
                is Long -> contentValues.put(param.key, param.value as Long)
                is Boolean -> contentValues.put(param.key, param.value as Boolean)
                is String -> contentValues.put(param.key, param.value as String)
                else -> contentValues.put(param.key, param.value.toString())
            }
        return contentValues
    }

    /**
     * Built on first use, so a logger is created only when onCreate or dropTables first reports an
     * error; this helper is passed in as the object whose class name forms the tag.
     */
    private val logger: Logger by lazy {
        LoggerFactory.getLogger(AndroidLoggerConfiguration(this))
    }
}
