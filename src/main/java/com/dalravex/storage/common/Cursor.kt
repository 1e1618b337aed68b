package com.dalravex.storage.common

import android.database.Cursor

// Reads the column as the type of the default value; falls back to the default
// when the column is missing, the type is unsupported or the read fails.
@Suppress("UNCHECKED_CAST")
fun <T> Cursor.get(key: String, default: T): T {
    val idx = getColumnIndex(key)
    // A missing column yields the default without touching the cursor, so older schemas still
    // read.
    if (idx == -1) return default
    when (default) {
        is Float -> {
            runCatching { getFloat(idx) }.also {
                if (it.isSuccess) return it.getOrNull() as T
            }
        }
        is Int -> {
            runCatching { getInt(idx) }.also {
                if (it.isSuccess) return it.getOrNull() as T
            }
        }
        is Long -> {
            runCatching { getLong(idx) }.also {
                if (it.isSuccess) return it.getOrNull() as T
            }
        }
        is String -> {
            // A SQL NULL string maps to the default; numeric getters on NULL return zero instead,
            // so only strings fall back here.
            runCatching { getString(idx)?:default }.also {
                if (it.isSuccess) return it.getOrNull() as T
            }
        }
    }
    return default
}
