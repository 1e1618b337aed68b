/*
 * Declares how a device driver turns an EventCommand into bytes to send and how it takes back the
 * bytes it receives.
 */
package com.prilazo.alto.launcher.component.connector.serial.control

import com.prilazo.alto.launcher.component.connector.entities.EventCommand

interface ControlProvider {
    val responseDispatcher: ResponseDispatcher

    fun getCommand(command: EventCommand): ByteArray

    interface ResponseDispatcher {
        fun parseResponse(byteArray: ByteArray)
    }
}
