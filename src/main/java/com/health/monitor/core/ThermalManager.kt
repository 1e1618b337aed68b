/*
 * Reads two thermal-zone sysfs files through getResultByCommand and formats them as temperature
 * strings for Health.Thermal.
 */
package com.health.monitor.core

import com.health.monitor.entities.core.Health
import com.health.monitor.util.getResultByCommand

internal class ThermalManager : HealthManager {

    override val healthName: String = "Thermal Health"

    override fun getInformation(): Health {
        return Health.Thermal(cpu = getCpuTemperature(), ddr = getDDRTemperature())
    }

    private fun getCpuTemperature(): String {
        // The reading comes from running cat on thermal_zone0, not from a file API.
        return getTemperature(path = SOC_TEMP, celsius = true)
    }

    private fun getDDRTemperature(): String {
        return getTemperature(path = DDR_TEMP, celsius = true)
    }

    // Thermal zones report millidegrees Celsius.
    private fun getTemperature(path: String, celsius: Boolean): String {
        // The raw value is divided by 1000, so 45000 becomes 45.0 and is printed as "45.0°C".
        val tempCelsius = getResultByCommand(path, "0").toFloat() / 1000
        return if (celsius) {
            "$tempCelsius°C"
        } else {
            // This is the standard Celsius-to-Fahrenheit formula, so 45.0 gives "113.0°F"; both
            // callers pass celsius = true.
            val tempFahrenheit = ((9 * tempCelsius) / 5) + 32
            "$tempFahrenheit°F"
        }
    }

    companion object {
        private const val SOC_TEMP = "cat /sys/class/thermal/thermal_zone0/temp"
        private const val DDR_TEMP = "cat /sys/class/thermal/thermal_zone1/temp"
    }
}
