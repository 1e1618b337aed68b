/*
 * Declares a transport that delivers a typed command, text or raw bytes and returns the delivery
 * status.
 */
package com.prilazo.alto.launcher.component.connector

import com.prilazo.alto.launcher.component.connector.entities.EventCommand
import com.prilazo.alto.launcher.component.connector.entities.EventCommandStatus

interface Connector {
    fun send(command: EventCommand): EventCommandStatus
    fun send(message: String): EventCommandStatus
    fun send(byteArray: ByteArray): EventCommandStatus
}
