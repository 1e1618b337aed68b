/*
 * Send outcomes: success, timeout, or an error with its cause and message.
 */
package com.prilazo.network.socket.main.signals

sealed class AltoMessageAck {
    object Success : AltoMessageAck()
    object Timeout : AltoMessageAck()
    class Error(val throwable: Throwable, val message: AltoSocketMessage) : AltoMessageAck()
}
