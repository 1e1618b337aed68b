/*
 * Picks a control provider for a serial device from its name.
 */
package com.prilazo.alto.launcher.component.connector.serial.control

import com.prilazo.alto.launcher.component.connector.serial.control.extron.ExtronControlProvider
import com.prilazo.alto.launcher.component.connector.serial.control.samsung.SamsungControlProvider

object ControlProviderFactory {
    /**
     * Matches by case-insensitive substring, with Samsung checked first. Every other name, the
     * Prolific match included, yields an ExtronControlProvider. Each call creates a new provider,
     * so each has its own receiver and buffer.
     */
    fun getControlProvider(name: String): ControlProvider {
        return when {
            name.contains("samsung", ignoreCase = true) -> SamsungControlProvider()
            name.contains("prolific technology", ignoreCase = true) -> ExtronControlProvider()
            else -> ExtronControlProvider() // Fallback to default
        }
    }
}
