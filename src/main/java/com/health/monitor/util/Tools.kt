package com.health.monitor.util

/**
 * Runs the receiver as a command and returns its trimmed output, or the default if anything
 * throws.
 */
fun String.getResultByCommand(default: String = "Unknown"): String {
   return runCatching {
        val process = Runtime.getRuntime().exec(this)
        // Read before waiting, so a child with more output than the pipe holds is not blocked.
        process.inputStream.bufferedReader().use {
            it.readText()
        }.let {
            process.waitFor()
            process.destroy()
            it.trim()
        }
    }.getOrDefault(default)
}
