/*
 * Factory-resets the device through RecoverySystem, ignoring any params.
 */
package com.prilazo.main.action.be

import android.content.Context
import android.os.RecoverySystem

import com.prilazo.main.action.ConnectibleAction

class WipeDataAction(private val context: Context) : ConnectibleAction() {
    override suspend fun execute(params: Params?): Result<Any> = runCatching {
        // Any exception thrown by the wipe request comes back as a failed Result.
        RecoverySystem.rebootWipeUserData(context)
    }

    override fun toString(): String = "WipeDataAction"
}
