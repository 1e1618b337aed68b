/*
 * Declares the storage operations: upsert an entity, run raw queries, clear all tables.
 */
package com.dalravex.storage.database

import android.database.Cursor
import com.dalravex.storage.common.SharedEntity

interface DatabaseData {

    fun insertEntity(entity: SharedEntity): Long

    fun select(rawQuery: String): Cursor

    fun dropTables()
}
