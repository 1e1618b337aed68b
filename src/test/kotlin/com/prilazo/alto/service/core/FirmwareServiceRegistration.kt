package com.prilazo.alto.service.core

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Puts the firmware service stand-in (stubs/) on the Robolectric device as the running
 * com.prilazo.alto.service application, bound by its component name. Used by the start
 * (LauncherHost) and the tests, with ShadowBindServiceAsUser (launcher/host/DeviceShadows.kt) in
 * their @Config shadows.
 */
object FirmwareServiceRegistration {

    fun register(app: Application) {
        val component = ComponentName("com.prilazo.alto.service", FirmwareService::class.java.name)
        val binder = Robolectric.buildService(FirmwareService::class.java).create().get().onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent().setComponent(component), component, binder)
        val activityManager = app.getSystemService(Application.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).setProcesses(
            activityManager.runningAppProcesses.orEmpty() +
                ActivityManager.RunningAppProcessInfo(component.packageName, 0, null)
        )
    }
}
