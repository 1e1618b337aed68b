/*
 * Defines a closed set of server failure kinds, each carrying message text, so callers can branch
 * exhaustively with when and still show the message.
 */
package com.prilazo.alto.launcher.domain.entities.failure

import com.jalvivio.domain.entities.Failure

/**
 * Each subclass except ServerCommon passes its companion's ERROR_MESSAGE constant, so message
 * always equals that constant; subclasses are classes rather than objects, so every failure is a
 * new instance.
 */
sealed class ServerError(val message: String) : Failure.FeatureFailure() {
    class ServerUnauthenticated : ServerError(ERROR_MESSAGE) {
        companion object {
            const val ERROR_MESSAGE = "Unauthenticated"
        }
    }
    class ServerInvalidAccount : ServerError(ERROR_MESSAGE) {
        companion object {
            const val ERROR_MESSAGE = "Invalid Account name or Password"
        }
    }
    class ServerInvalidDevice : ServerError(ERROR_MESSAGE) {
        companion object {
            const val ERROR_MESSAGE = "Device Not Found"
        }
    }
    class ServerInvalidPassword : ServerError(ERROR_MESSAGE) {
        companion object {
            const val ERROR_MESSAGE = "Invalid Password"
        }
    }
    class ServerInvalidRequest : ServerError(ERROR_MESSAGE) {
        companion object {
            const val ERROR_MESSAGE = "Invalid request"
        }
    }
    class ServerDeactivated : ServerError(ERROR_MESSAGE) {
        companion object {
            const val ERROR_MESSAGE = "Your device is deactivated"
        }
    }
    /**
     * The only subtype whose message comes from the caller rather than from a fixed constant.
     */
    class ServerCommon(message: String = "") : ServerError(message)
    class ServerUnregistered : ServerError(ERROR_MESSAGE) {
        companion object {
            const val ERROR_MESSAGE = "The selected device mac is invalid."
        }
    }
}
