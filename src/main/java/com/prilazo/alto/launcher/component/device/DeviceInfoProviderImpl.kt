/*
 * Reports the app version from BuildConfig and device identity from Build, and classifies the
 * device as TV or tablet. The classification is worked out once in init by reading isTV, and
 * deviceType returns that stored value, while isTV re-checks the UI mode and touchscreen feature
 * on every read.
 */
package com.prilazo.alto.launcher.component.device

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.prilazo.alto.launcher.BuildConfig
import com.prilazo.network.provider.DeviceInfoProvider

class DeviceInfoProviderImpl(private val context: Context) : DeviceInfoProvider {

    override val versionName: String = BuildConfig.VERSION_NAME

    override val versionCode: Int = BuildConfig.VERSION_CODE


    override val manufacturer: String = Build.MANUFACTURER

    override val  model : String = Build.MODEL

    override val systemVersion: String = Build.VERSION.RELEASE

    override val device: String = Build.DEVICE

    /**
     * Assigned in init and never changed afterwards, so deviceType does not follow later UI mode
     * changes.
     */
    private var resolvedDeviceType: String ="";

    private val modeManager: UiModeManager

    init {
        // This must come before isTV is read on the next line, because isTV dereferences
        // modeManager.
        modeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // Example: normal UI mode on a device without a touchscreen makes isTV true, so the type
        // is TV.
        resolvedDeviceType = if(isTV) DEVICE_TV_TYPE else DEVICE_TABLET_TYPE
    }

    override val deviceType: String
        get() = resolvedDeviceType

    override val isTV: Boolean get() {
        val currentModeType = modeManager.currentModeType
        var result = currentModeType == Configuration.UI_MODE_TYPE_TELEVISION;
        // A device without a touchscreen is treated as a TV as well
        if (!result && !context.packageManager.hasSystemFeature(
                PackageManager.FEATURE_TOUCHSCREEN)) {
            result = true
        }
        return result
    }

    companion object {
        private const val DEVICE_TV_TYPE = "TV"
        private const val DEVICE_TABLET_TYPE = "Tablet"
    }
}
