/*
 * Socket event payload with defaults on every field, so decoding tolerates absent keys.
 */
package com.prilazo.network.socket.main.signals

import com.prilazo.network.entities.events.Event
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys mode_name and command_id map to modeName and commandId; pin defaults to -1.
 */
@Serializable
data class AltoSocketEvent(
    var target: String = "",
    var message: String = ACTION_DEFAULT,
    var enable: String = "",
    @SerialName("mode_name") var modeName: String = "",
    var value: String = "",
    var channel: String = "",
    @kotlin.jvm.Transient var json: String = "",
    var command: String = "",
    var pin: Int = -1,
    var event: Event? = null,
    @SerialName("command_id") val commandId: String = ""
) {
    companion object {
        /**
         * Default for message when none is given.
         */
        const val ACTION_DEFAULT = "NONE"
    }
}
