/*
 * Base for storable rows: subclasses supply their column values, and -1 or "-1" marks a field as
 * ignored.
 */
package com.dalravex.storage.common

abstract class SharedEntity(val entityInfo: EntityInfo, open val id: Long) {

    companion object {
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
