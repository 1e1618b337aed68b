package com.prilazo.alto.launcher.component.receiver.device

import android.content.ComponentName
import android.content.Context

/** The launcher's device admin; its name is the one KioskRootAction makes device owner. */
class DeviceAdminReceiver : android.app.admin.DeviceAdminReceiver() {

    companion object {
        fun getComponentName(context: Context) =
            ComponentName(context.applicationContext, DeviceAdminReceiver::class.java)
    }
}
