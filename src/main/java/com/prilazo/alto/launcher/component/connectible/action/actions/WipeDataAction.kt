/*
 * Performs a factory reset by rebooting into recovery with a user-data wipe.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions

import android.content.Context
import android.os.RecoverySystem
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction

class WipeDataAction(private val context: Context) : ConnectibleAction {

    /**
     * The device reboots, so callers should not expect code after this to run.
     */
    override suspend operator fun invoke() = RecoverySystem.rebootWipeUserData(context)
}
