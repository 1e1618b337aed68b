/*
 * Lists the health categories that can be requested and looks them up by name.
 */
package com.health.monitor

enum class SupportedHealth {
    Thermal, Network,
    Memory, Device,
    Cpu, Apps,
    Display, Codecs,
    Connectivity, System,
    Clock, Danger,
    ;

    companion object {
        /**
         * Compares names case-insensitively, so "cpu" and "CPU" both give Cpu, and null, blank or
         * unknown text gives null.
         */
        fun getValueOf(value: String?): SupportedHealth? =
            if (value.isNullOrBlank()) null
            else entries.find { it.name.lowercase() == value.lowercase() }
    }
}
