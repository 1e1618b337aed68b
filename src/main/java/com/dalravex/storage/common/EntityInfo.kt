/*
 * Base for table descriptions: table name, id column and creation SQL.
 */
package com.dalravex.storage.common

abstract class EntityInfo(val name: String, val columnID: String) {
    abstract fun createTableQuery(): String
}
