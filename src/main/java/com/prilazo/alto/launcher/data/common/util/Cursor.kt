/*
 * Adds an indexed-get operator to Android's Cursor so callers can write cursor["col", fallback].
 * The runtime type of the fallback picks which typed getter runs, and any exception from the
 * lookup or the read returns the fallback instead.
 */
package com.prilazo.alto.launcher.data.common.util

import android.database.Cursor

import java.io.IOException

/**
 * Reads column [key] as the type of [default]; [default] is returned when the read fails or yields null.
 */
internal operator fun <T : Any> Cursor.get(key: String, default: T): T {
    // Only Float, Int, String and Long fallbacks are handled; any other type throws IOException.
    return when (default) {
        is Float -> {
            try {
                this.getFloat(this.getColumnIndex(key))
            } catch (e: Exception) {
                default
            }
        }
        is Int -> {
            try {
                this.getInt(this.getColumnIndex(key))
            } catch (e: Exception) {
                default
            }
        }
        is String -> {
            try {
                // Only the String branch turns a null column value into the fallback.
                this.getString(this.getColumnIndex(key)) ?: default
            } catch (e: Exception) {
                default
            }
        }
        is Long -> {
            try {
                this.getLong(this.getColumnIndex(key))
            } catch (e: Exception) {
                default
            }
        }
        else -> throw IOException()
    } as T
}
