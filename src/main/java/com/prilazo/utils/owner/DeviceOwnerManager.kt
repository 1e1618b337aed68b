/*
 * Wraps DevicePolicyManager for the admin component that OwnerProvider supplies; the service and
 * the component are both resolved lazily on first use and then reused. Callers check whether admin
 * is granted, launch the returned intent to ask for admin activation, and can give up device-owner
 * status for this package.
 */
package com.prilazo.utils.owner

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class DeviceOwnerManager(
    private val context: Context,
    private val ownerProvider: OwnerProvider
) {
    val devicePolicyManager: DevicePolicyManager by lazy {
        context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
    }

    val componentName: ComponentName by lazy {
        ownerProvider.getComponentName(context)
    }

    fun isOwnerGranted(): Boolean =
        devicePolicyManager.isAdminActive(componentName)

    fun getOwnerContract(): Intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
        putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName)
    }

    fun clear() {
        devicePolicyManager.clearDeviceOwnerApp(context.packageName)
    }
}
