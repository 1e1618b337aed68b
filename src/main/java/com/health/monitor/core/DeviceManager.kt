/*
 * Collects build and identity fields into one Health.Device snapshot. Each private getter reads a
 * Build constant or a secure setting again on every access and swaps a null or empty result for
 * the localized "unknown" string. getInformation reads them all once per call, in the order of the
 * constructor arguments.
 */
package com.health.monitor.core

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.health.monitor.R
import com.health.monitor.entities.core.Health
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceManager(private val context: Context) : HealthManager {
    companion object {
        private const val DATE_PATTERN = "dd/MM/yyyy"
    }

    override val healthName: String = "Device Health"

    override fun getInformation(): Health {
        return Health.Device(
            name = name,
            model = model,
            manufacture = manufacture,
            manufactureDate = manufactureDate,
            device = device,
            board = board,
            hardware = hardware,
            brand = brand,
            androidDeviceId = androidDeviceId,
        )
    }


    private val name: String
        get() = Build.PRODUCT.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    private val model: String
        get() = Build.MODEL.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    private val manufacture: String
        get() = Build.MANUFACTURER.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    /**
     * Build.TIME is milliseconds since the epoch, formatted as two-digit day, two-digit month and
     * four-digit year with the default locale.
     */
    private val manufactureDate: String
        get() = SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(
            Date(
                Build.TIME
            )
        ).orEmpty().ifEmpty { context.getString(R.string.unknown) }
    private val device: String
        get() = Build.DEVICE.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    private val board: String
        get() = Build.BOARD.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    private val hardware: String
        get() = Build.HARDWARE.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    private val brand: String
        get() = Build.BRAND.orEmpty().ifEmpty { context.getString(R.string.unknown) }
    /**
     * ANDROID_ID is read from the secure settings through the content resolver; a null result
     * becomes empty through orEmpty and then "unknown".
     */
    private val androidDeviceId: String
        get() = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ).orEmpty().ifEmpty { context.getString(R.string.unknown) }
}
