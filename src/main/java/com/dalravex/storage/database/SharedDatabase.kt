/*
 * Maps entity descriptions and entity value maps onto SQLite tables and rows through Android's
 * SQLiteOpenHelper. onCreate builds one table per EntityInfo given to the constructor.
 * insertEntity turns an entity's map into ContentValues, asks isEntityStored whether to update or
 * insert, and returns an id. select and dropTables work on the same writableDatabase connection
 * that the helper opens on first use.
 */
package com.dalravex.storage.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dalravex.storage.common.EntityInfo
import com.dalravex.storage.common.SharedEntity
import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log
import kotlin.io.use

class SharedDatabase(
    context: Context?,
    version: Int,
    databaseName: String,
    vararg val entities: EntityInfo
) : SQLiteOpenHelper(context, databaseName, null, version), DatabaseData {

    /**
     * All tables are created in one transaction, so a failing statement leaves none of them; the
     * error is logged and rethrown.
     */
    override fun onCreate(database: SQLiteDatabase) {
        database.beginTransaction()
        try {
            entities.forEach {
                database.execSQL(it.createTableQuery())
            }
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            log(message = e.message, level = Logger.Level.Error, throwable = e)
            throw e
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Raising the version runs this with no effect, so existing tables keep their old schema.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    override fun insertEntity(entity: SharedEntity): Long {
        return try {
            writableDatabase.let {
                val tableName = entity.entityInfo.name
                val values = entity.getValues().getValues()
                // This is true only when the id equals the last id the table returns. An id that
                // matches an earlier row goes to the insert branch, where CONFLICT_REPLACE
                // replaces that row instead.
                val isEntityExist = entity.entityInfo.isEntityStored(entity.id)
                return if (isEntityExist) {
                    // id is a Long, so the clause is numeric, e.g. "_id = 1".
                    val whereClause = entity.entityInfo.columnID + " = " + entity.id
                    it.updateWithOnConflict(
                        tableName,
                        values,
                        whereClause,
                        null,
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                    // The update branch returns the entity's own id, not the number of rows
                    // changed.
                    entity.id
                } else {
                    // Returns the new rowid, or -1 when the insert fails. If the map carries the
                    // primary key, e.g. _id = 1, that row is replaced whole, and columns missing
                    // from the map become null.
                    it.insertWithOnConflict(
                        tableName,
                        null,
                        values,
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                }
            }
        } catch (e: Exception) {
            -1L
        }
    }

    override fun select(rawQuery: String): Cursor {
        // The caller owns the returned cursor and must close it. Passing null binds no arguments.
        return writableDatabase.rawQuery(rawQuery, null)
    }

    override fun dropTables() {
        try {
            // The shared writable connection stays open afterwards for other users.
            writableDatabase.let {
                // Only rows are deleted; the tables stay, so later inserts need no onCreate.
                entities.forEach { entity ->
                    it.execSQL("DELETE FROM ${entity.name}")
                }
                // VACUUM rebuilds the file to give back the space freed by the deletes.
                it.execSQL("VACUUM")
            }
        } catch (e: Exception) {
            // The error is swallowed, so a failure part way leaves earlier tables empty and later
            // ones untouched.
            log(message = e.message, level = Logger.Level.Error, throwable = e)
        }
    }

    // Compares the given id with the id of the last row in the table
    private fun EntityInfo.isEntityStored(value: Long): Boolean {
        val columns = arrayOf(this.columnID)
        var id = 0L
        return try {
            // Reads the whole id column with no ordering, so the loop keeps whichever id comes
            // last.
            writableDatabase.query(this.name, columns, null, null, null, null, null)
                .use { cursor ->
                    if (cursor.count > 0) {
                        while (cursor.moveToNext())
                            id = cursor.getLong(cursor.getColumnIndex(this.columnID))
                    }
                }
            // With an empty table id stays 0, so a value of 0 counts as stored.
            value == id
        } catch (e: Exception) {
            // A failed query, such as a missing table, reports not stored and leads to an insert.
            return false
        }
    }

    /**
     * Listed types keep their SQLite type. Anything else, such as a Short 5, is stored as the text
     * "5".
     */
    private fun Map<String, Any>.getValues(): ContentValues {
        val contentValues = ContentValues()
        this.entries.forEach {
            when (val value = it.value) {
                is Int -> contentValues.put(it.key, value)
                is Float -> contentValues.put(it.key, value)
                is Double -> contentValues.put(it.key, value)
                is Long -> contentValues.put(it.key, value)
                is Boolean -> contentValues.put(it.key, value)
                is String -> contentValues.put(it.key, value)
                else -> contentValues.put(it.key, value.toString())
            }
        }
        return contentValues
    }
}
