/*
 * Selects the audio output on an AudioController from a string in its own Params, run as a
 * ConnectibleAction. A wrong Params type or a thrown exception becomes a failed Result, and an
 * unrecognised string succeeds without calling the controller.
 */
package com.prilazo.main.action.be.device

import com.prilazo.main.action.ConnectibleAction
import com.prilazo.utils.settings.AudioController
import java.security.InvalidParameterException

class AudioAction(private val audioManager: AudioController) : ConnectibleAction() {

    data class Params(val value: String) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> {
        return runCatching {
            when (params as? AudioAction.Params ?: throw InvalidParameterException()) {
                // Matching uses data class equality, so Params("usb") selects onUSB, while "USB"
                // falls through to the no-op branch.
                AudioAction.Params(value = OPTICAL) -> audioManager.onOptical()
                AudioAction.Params(value = USB) -> audioManager.onUSB()
                AudioAction.Params(value = HDMI) -> audioManager.onHDMI()
                else -> Unit
            }
            Unit
        }
    }

    override fun toString() = "AudioAction"

    companion object {
        private const val OPTICAL = "optical"
        private const val USB = "usb"
        private const val HDMI = "hdmi"
    }
}
