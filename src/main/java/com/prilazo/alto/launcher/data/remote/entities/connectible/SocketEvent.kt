/*
 * Serializable event model whose fields all have defaults, so any key missing from decoded JSON
 * becomes an empty string; json is excluded from serialization by @Transient.
 */
package com.prilazo.alto.launcher.data.remote.entities.connectible

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class SocketEvent(
    var target: String = "",
    var message: String = ACTION_DEFAULT, // NOTE EVENT MESSAGE
    var enable: String = "",
    @SerialName("mode_name")
    var modeName: String = "",
    var value: String = "",
    var channel: String = "",
    @Transient
    var json: String = "",
) {
    companion object {
        /**
         * Fallback message used when the decoded event carries no message key.
         */
        const val ACTION_DEFAULT = "NONE"
    }
}
