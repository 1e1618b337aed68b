/*
 * Describes a table: its name, its id column and the SQL that creates it.
 */
package com.prilazo.alto.launcher.data.local.common

abstract class EntityInfo(
    val name: String,
    val columnID: String
) {
    abstract fun createTableQuery(): String
}
