/*
 * Checks whether the launcher's DeviceAdminReceiver is an active device admin and builds the
 * intent that asks the user to activate it. The DevicePolicyManager and the receiver component are
 * resolved lazily on first use and shared by both calls.
 */
package com.prilazo.alto.launcher.component.manager.owner

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.prilazo.alto.launcher.component.receiver.device.DeviceAdminReceiver

class DeviceOwnerManager(private val context: Context) {

    val devicePolicyManager by lazy {
        context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    }

    val componentName: ComponentName by lazy {
        DeviceAdminReceiver.getComponentName(context)
    }

    fun isOwnerGranted() = devicePolicyManager.isAdminActive(componentName)

    fun getOwnerContract(): Intent {
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
        intent.putExtra(
            DevicePolicyManager.EXTRA_DEVICE_ADMIN,
            componentName
        )
        return intent
    }
}
