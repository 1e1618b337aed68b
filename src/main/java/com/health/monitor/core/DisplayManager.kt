/*
 * Gathers display properties into a Health.Display snapshot. Size and density come from the
 * context's resources, refresh rate and HDR from the default display of the lazily fetched window
 * service, and brightness, brightness mode and screen timeout from system settings. Every getter
 * recomputes on access, so pixelsPerInch reads resolution again and calls physicalSize, which
 * reads resolution once more. Raw codes are mapped to the label constants below, and codes outside
 * each mapping get the localized "unknown" string.
 */
package com.health.monitor.core

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.core.content.getSystemService
import com.health.monitor.R
import com.health.monitor.entities.Density
import com.health.monitor.entities.Size
import com.health.monitor.entities.core.Health
import java.util.Locale

class DisplayManager(private val context: Context) : HealthManager {

    companion object {
        private const val LDPI = "LDPI"
        private const val MDPI = "MDPI"
        private const val HDPI = "HDPI"
        private const val XHDPI = "XHDPI"
        private const val XXHDPI = "XXHDPI"
        private const val XXXHDPI = "XXXHDPI"
        private const val HDR_10 = "HDR10"
        private const val HDR_DOLBY = "Dolby Vision HDR"
        private const val HDR_HYBRID = "Hybrid Log-Gamma HDR"
        private const val HDR_10_PLUS = "HDR10+"
        private const val MODE_MANUAL = "Manual"
        private const val MODE_AUTOMATIC = "Automatic"
        private const val ORIENTATION_PORTRAIT = "Portrait"
        private const val ORIENTATION_LANDSCAPE = "Landscape"
        private const val ORIENTATION_SQUARE = "Square"
        private const val ORIENTATION_UNDEFINED = "Undefined"
    }

    override val healthName: String = "Display Health"

    /**
     * Looked up on first use and then reused; it may be null, and every use goes through safe
     * calls.
     */
    private val windowManager by lazy { context.getSystemService<WindowManager>() }

    override fun getInformation(): Health {
        return Health.Display(
            resolution = resolution,
            density = density,
            pixelsPerInch = pixelsPerInch,
            fontScale = fontScale,
            physicalSize = physicalSize,
            refreshRate = refreshRate,
            hdr = hdr,
            hdrCapabilities = hdrCapabilities,
            brightnessLevel = brightnessLevel,
            brightnessMode = brightnessMode,
            screenTimeout = screenTimeout,
            orientation = orientation
        )
    }

    private val resolution: Size
        get() = context.resources.displayMetrics.run { Size(widthPixels, heightPixels) }

    private val density: Density
        get() {
            val densityDpi = context.resources.displayMetrics.densityDpi
            // Only the listed dpi values have a bucket, and several in-between values share one,
            // e.g. 420 falls in XXHDPI and 280 in XHDPI. A dpi with no branch, such as
            // DENSITY_300, gives "unknown".
            val densityType = when (densityDpi) {
                DisplayMetrics.DENSITY_LOW -> LDPI
                DisplayMetrics.DENSITY_MEDIUM -> MDPI
                DisplayMetrics.DENSITY_TV, DisplayMetrics.DENSITY_HIGH -> HDPI
                DisplayMetrics.DENSITY_280, DisplayMetrics.DENSITY_XHIGH -> XHDPI
                DisplayMetrics.DENSITY_360, DisplayMetrics.DENSITY_400, DisplayMetrics.DENSITY_420, DisplayMetrics.DENSITY_XXHIGH -> XXHDPI
                DisplayMetrics.DENSITY_560, DisplayMetrics.DENSITY_XXXHIGH -> XXXHDPI
                else -> context.resources.getString(R.string.unknown)
            }
            // The raw dpi as text is paired with the bucket label.
            return Density(densityDpi.toString(), densityType)
        }

    /**
     * Diagonal in pixels divided by diagonal in inches: 1080 x 2400 gives hypot ≈ 2631.8 px, and
     * with the 6.58 in from physicalSize's example the result is about 400. physicalSize returns
     * text, which is parsed back with toFloat.
     */
    private val pixelsPerInch: String
        get() = (kotlin.math.hypot(
            resolution.width.toFloat(),
            resolution.height.toFloat()
        ) / physicalSize.toFloat()).toString()

    private val fontScale: String get() = context.resources.configuration.fontScale.toString()

    /**
     * Each side is converted from pixels to inches with its own physical dpi, then the diagonal is
     * taken: 1080 / 400 = 2.7 and 2400 / 400 = 6.0, so hypot ≈ 6.58 in.
     */
    private val physicalSize: String
        get() {
            val metrics = context.resources.displayMetrics
            val x = resolution.width / metrics.xdpi
            val y = resolution.height / metrics.ydpi

            val diagonal = kotlin.math.hypot(x, y)

            return diagonal.toFloat().toString()
        }

    /**
     * One decimal in the default locale plus " Hz", so 60 shows as "60.0 Hz", or "60,0 Hz" where
     * the decimal mark is a comma.
     */
    private val refreshRate: String
        get() = String.format(
            Locale.getDefault(),
            "%.1f",
            windowManager?.defaultDisplay?.refreshRate
        ) + " Hz"

    private val hdr: String
        get() {
            val hdrCapabilities = windowManager?.defaultDisplay?.hdrCapabilities
            // Only a non-null, empty type list gives "not supported"; a null display or null
            // capabilities make the comparison not true, so the supported branch is taken.
            return if (hdrCapabilities?.supportedHdrTypes?.isEmpty() == true) {
                context.resources.getString(R.string.not_supported)
            } else {
                context.resources.getString(R.string.supported)
            }
        }

    private val hdrCapabilities: String
        get() {
            val hdrCapabilities = windowManager?.defaultDisplay?.hdrCapabilities
            val capabilities = arrayListOf<String>()

            // This is the same empty-list check as in hdr. With null capabilities the loop below
            // does not run, and joinToString of the empty list returns an empty string.
            if (hdrCapabilities?.supportedHdrTypes?.isEmpty() == true) {
                return context.resources.getString(R.string.not_supported)
            }

            hdrCapabilities?.supportedHdrTypes?.forEach {
                capabilities.add(
                    when (it) {
                        Display.HdrCapabilities.HDR_TYPE_HDR10 -> HDR_10
                        Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> HDR_DOLBY
                        Display.HdrCapabilities.HDR_TYPE_HLG -> HDR_HYBRID
                        Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS -> HDR_10_PLUS
                        else -> context.resources.getString(R.string.unknown)
                    }
                )
            }

            // The default separator is ", ", giving e.g. "HDR10, HDR10+".
            return capabilities.joinToString()
        }

    private val brightnessLevel: String
        get() {
            //maximum brightness value is 255
            val brightnessValue =
                Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            // Integer arithmetic scales 0–255 to 0–100 and truncates, e.g. 128 * 100 / 255 = 12800
            // / 255 = 50. getInt without a default throws Settings.SettingNotFoundException when
            // the setting is absent, and this getter does not catch it.
            val brightness = brightnessValue * 100 / 255

            return "$brightness %"
        }

    private val brightnessMode: String
        get() {
            // Known mode codes map to labels; any other value yields "unknown".
            return when (Settings.System.getInt(
                context.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE
            )) {
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL -> MODE_MANUAL
                Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC -> MODE_AUTOMATIC
                else -> context.resources.getString(R.string.unknown)
            }
        }

    private val screenTimeout: String
        get() {
            //screen timeout in milliseconds
            val timeout = Settings.System.getInt(
                context.contentResolver,
                Settings.System.SCREEN_OFF_TIMEOUT
            )

            // Integer division drops the remainder, so 30000 ms gives "30 s" and 1500 ms gives "1
            // s".
            return "${timeout.div(1000)} s"
        }

    private val orientation: String
        get() {
            // Reads the current configuration, so the label reflects the orientation at the moment
            // of the call.
            return when (context.resources.configuration.orientation) {
                Configuration.ORIENTATION_UNDEFINED -> ORIENTATION_UNDEFINED
                Configuration.ORIENTATION_LANDSCAPE -> ORIENTATION_LANDSCAPE
                Configuration.ORIENTATION_PORTRAIT -> ORIENTATION_PORTRAIT
                Configuration.ORIENTATION_SQUARE -> ORIENTATION_SQUARE
                else -> context.resources.getString(R.string.unknown)
            }
        }
}
