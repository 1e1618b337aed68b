package com.jalvivio.domain.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Typed access to one SharedPreferences file for the local sources: get/put by key, and property
 * delegates that read and write a key on every access.
 */
abstract class BasePreferences(protected val preferences: SharedPreferences) {

    @Suppress("UNCHECKED_CAST")
    protected fun <T> get(key: String, default: T): T = with(preferences) {
        when (default) {
            is String -> getString(key, default)
            is Boolean -> getBoolean(key, default)
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Float -> getFloat(key, default)
            else -> throw IllegalArgumentException("Unsupported type for $key")
        } as T
    }

    protected fun <T> put(key: String, value: T) = with(preferences.edit()) {
        when (value) {
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported type for $key")
        }
        apply()
    }

    protected fun string(key: String, default: String) = preference(key, default)

    protected fun boolean(key: String, default: Boolean) = preference(key, default)

    private fun <T> preference(key: String, default: T) = object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = get(key, default)
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) = put(key, value)
    }
}
