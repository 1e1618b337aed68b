/*
 * Ignores its params and dismisses the PIN overlay on the main thread, reporting any thrown error
 * as a failed Result.
 */
package com.prilazo.main.action.be.pin

import com.prilazo.main.action.ConnectibleAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HidePinAction(
    private val dialogHelper: DialogHelper
) : ConnectibleAction() {

    override suspend fun execute(params: Params?): Result<Any> {
        return runCatching {
            withContext(Dispatchers.Main) {
                dialogHelper.hidePin()
            }
        }
    }

    override fun toString(): String {
        return "HidePinAction"
    }
}
