/*
 * Formats the current CPU temperature in degrees Celsius, using the first CPU reading that the
 * hardware properties service returns.
 */
package com.prilazo.alto.launcher.component.manager.device

import android.content.Context
import android.os.HardwarePropertiesManager
import androidx.core.content.getSystemService
import com.prilazo.alto.launcher.domain.component.manager.device.DeviceInformationFetcher

class TemperatureProvider(private val context: Context) : DeviceInformationFetcher {
    private val hardwarePropertiesManager by lazy {
        context.getSystemService<HardwarePropertiesManager>()
    }

    override fun getValue(): String {
        return "${getTemperature()}°C"
    }

    private fun getTemperature(): Float {
        val temps =
            hardwarePropertiesManager?.getDeviceTemperatures(
                HardwarePropertiesManager.DEVICE_TEMPERATURE_CPU,
                HardwarePropertiesManager.TEMPERATURE_CURRENT
            )

        // Falls back to 0 when the service is unavailable or returns no reading, so getValue then
        // yields "0.0°C".
        return temps?.firstOrNull() ?: 0f
    }
}
