/*
 * Checks that its params hold a PIN, saves that PIN to local storage, and shows it in the overlay.
 */
package com.prilazo.main.action.be.pin

import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.main.action.ConnectibleAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.InvalidParameterException

class DisplayPinAction(
    private val dialogHelper: DialogHelper,
    private val deviceLocalSource: DeviceLocalSource
) : ConnectibleAction() {

    data class Params(
        val pin: Int
    ) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> {
        return runCatching {
            // Overlay windows are added on the main thread. Any failure, including wrong params,
            // becomes a failed Result through runCatching.
            withContext(Dispatchers.Main) {
                val parameters =
                    params as? Params ?: throw InvalidParameterException()

                // Kept for the protection screen, which accepts only the PIN shown here.
                deviceLocalSource.pinCode = parameters.pin.toString()
                // Saved before display, so storage holds the PIN even if showing the overlay
                // fails.
                dialogHelper.showPin(parameters.pin)
            }
        }
    }

    override fun toString(): String {
        return "DisplayPinAction"
    }
}
