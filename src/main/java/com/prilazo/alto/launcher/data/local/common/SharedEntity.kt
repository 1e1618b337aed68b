/*
 * Base for stored rows: each row carries its table's EntityInfo and an id, and returns its column
 * values as a map.
 */
package com.prilazo.alto.launcher.data.local.common

abstract class SharedEntity(
    val entityInfo: EntityInfo,
    open val id: Long
) {

    companion object {
        /**
         * Marks a field as unset; the helpers below test Int fields against -1 and String fields
         * against "-1".
         */
        const val IGNORED_VALUE = -1
    }

    abstract fun getValues(): Map<String, Any>

    protected fun String.isNotIgnored(): Boolean {
        return this != IGNORED_VALUE.toString()
    }

    protected fun Int.isNotIgnored(): Boolean {
        return this != IGNORED_VALUE
    }
}
