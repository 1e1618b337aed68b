/*
 * Holds the raw byte sequences exchanged with the Extron device: the replies to compare against
 * and the commands to send.
 */
package com.prilazo.alto.launcher.component.connector.serial.control.extron

import com.prilazo.alto.launcher.component.connector.serial.decodeHex

object ExtronCommands {
    /**
     * Error replies checked by ExtronCommandReceiver.
     */
    object In {
        val INVALID_INPUT_NUMBER = "453031".decodeHex()
        val INVALID_SWITCH_ATTEMPT = "453036".decodeHex()
        val INVALID_COMMAND = "453130".decodeHex()
        val INVALID_PRESET_NUMBER = "453131".decodeHex()
        val INVALID_PORT_NUMBER = "453132".decodeHex()
        val INVALID_PARAMETER = "453133".decodeHex()
        val NOT_VALID = "453134".decodeHex()
        val INVALID_COMMAND_FOR_SIGNAL_TYPE = "453137".decodeHex()
        val BUSY = "453232".decodeHex()
    }
    /**
     * These are shared arrays that ExtronControlProvider returns as they are, so callers must not
     * modify them.
     */
    object Out {
        val POWER_ON = "3142".decodeHex()
        val POWER_OFF = "3042".decodeHex()

        val VOLUME_UP = "2B56".decodeHex()
        val VOLUME_DOWN = "2D56".decodeHex()
        val VOLUME_LEVEL = "56".decodeHex()
        val VOLUME_MUTE = "305A".decodeHex()
        val VOLUME_UNMUTE = "315A".decodeHex()

        val SOURCE_GET = "21".decodeHex()
        /**
         * Builds a new array on each call: source 2 gives the bytes of "02!", and source 12 gives
         * "012!".
         */
        fun source(source: Int) = "0$source!".toByteArray()
    }
}
