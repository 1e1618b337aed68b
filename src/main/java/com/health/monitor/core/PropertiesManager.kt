/*
 * Runs getprop through getResultByCommand and turns its output into a key-to-value map wrapped in
 * Health.Properties.
 */
package com.health.monitor.core

import com.health.monitor.entities.core.Health
import com.health.monitor.util.getResultByCommand
import java.util.regex.Pattern

internal class PropertiesManager : HealthManager {

    override val healthName: String = "Properties Health"

    override fun getInformation(): Health {
        return Health.Properties(getProperties())
    }

    private fun read(): String {
        return getResultByCommand(COMMAND_GET_PROP)
    }

    // Parses "getprop" output lines of the form "[key]: [value]".
    private fun getProperties(): Map<String, String> {
        // Lines the pattern does not match are dropped, and if a key repeats, toMap keeps the last
        // value; the regex is compiled again for each line.
        return read().split("\n")
            .mapNotNull { line ->
                val matcher = Pattern.compile(REGEX).matcher(line)
                if (matcher.find()) {
                    matcher.group(1) to matcher.group(2)
                } else {
                    null
                }
            }
            .toMap()
    }

    companion object {
        private const val COMMAND_GET_PROP = "getprop"
        /**
         * Both groups are lazy, and the trailing $ ties the value's closing bracket to the end of
         * the line.
         */
        private const val REGEX = "\\[(.*?)\\]: \\[(.*?)\\]\$"
    }
}
