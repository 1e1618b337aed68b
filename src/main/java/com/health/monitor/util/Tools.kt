package com.health.monitor.util

/**
 * Runs the receiver as a command and returns its trimmed output, or the default if anything
 * throws.
 */
fun String.getResultByCommand(default: String = "Unknown"): String {
   return runCatching {
        val process = Runtime.getRuntime().exec(this)
        process.waitFor()
        process.inputStream.bufferedReader().use {
            it.readText()
        }.let {
            process.destroy()
            it.trim()
        }
    }.getOrDefault(default)
}
