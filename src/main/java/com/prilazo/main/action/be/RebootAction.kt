/*
 * Reboots the device through the device-owner DevicePolicyManager. If that call throws, it runs a
 * root reboot command instead.
 */
package com.prilazo.main.action.be

import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.core.system.RebootRootAction
import com.prilazo.utils.owner.DeviceOwnerManager

class RebootAction(private val deviceOwnerManager: DeviceOwnerManager) : ConnectibleAction() {

    /**
     * The root command object is created lazily, so it exists only after the first failed
     * device-owner reboot.
     */
    private val commandReboot: RebootRootAction by lazy {
        RebootRootAction()
    }

    override suspend fun execute(params: Params?): Result<Any> {
        return kotlin.runCatching {
            val deviceResult = kotlin.runCatching {
                deviceOwnerManager.devicePolicyManager.reboot(deviceOwnerManager.componentName)
            }
            // Fall back to the root reboot command when the device owner reboot fails
            if (deviceResult.isFailure) commandReboot()
            // Even when the fallback runs, the first failure is rethrown, so the Result still
            // fails. If the fallback itself throws, that exception becomes the failure instead.
            deviceResult.getOrThrow()
        }
    }

    override fun toString(): String {
        return "RebootAction"
    }
}
