/*
 * Thrown for a bad token; the message defaults to "Invalid token" when none is given.
 */
package com.prilazo.alto.launcher.data.common.exception

class TokenException(override val message: String = INVALID) : Throwable(message) {

    companion object {
        private const val INVALID = "Invalid token"
    }
}
