/*
 * Joins serial reply chunks in one buffer until a chunk holding a newline arrives, then logs the
 * whole reply and starts again. The provider sets the current command before each send.
 */
package com.prilazo.alto.launcher.component.connector.serial.control.extron

import android.text.TextUtils
import com.prilazo.alto.launcher.component.connector.entities.EventCommand
import com.prilazo.alto.launcher.component.connector.serial.control.ControlProvider
import com.prilazo.alto.launcher.component.connector.serial.toAscii
import com.prilazo.alto.launcher.component.connector.serial.toHex
import com.components.logger.ext.log
import com.hoho.android.usbserial.util.HexDump

class ExtronCommandReceiver: ControlProvider.ResponseDispatcher {
    private var currentCommand: EventCommand? = null
    /**
     * Holds every byte received since the last newline, so a reply split over several reads is
     * joined here.
     */
    private val buffer = mutableListOf<Byte>()

    fun setCurrentCommand(command: EventCommand) {
        currentCommand = command
    }

    override fun parseResponse(byteArray: ByteArray) {
        buffer.addAll(byteArray.toList())

        // A `\n` marks the end of a complete response
        if (byteArray.contains('\n'.code.toByte())) {
            // Only the new chunk is scanned for the newline, and at that point the buffer holds
            // the whole reply.
            processBuffer()
            buffer.clear()
        }
    }

    private fun processBuffer() {
        log("Receiver:", buffer.toByteArray())
    }

    /**
     * A reply that holds all three marker bytes, anywhere in it, loses its first three bytes and
     * its last byte. So a six-byte reply keeps bytes 3 and 4 as ASCII. Any other reply goes to
     * getResponse.
     */
    private fun getVolumeResponse(responseData: ByteArray): String {
        return when {
            responseData.asList().containsAll(listOf<Byte>(0x56, 0x6F, 0x6C)) -> responseData.dropLast(1).drop(3).toAscii()
            else -> responseData.getResponse()
        }
    }

    /**
     * Keeps the text before the trailing byte if it is all digits. Otherwise the whole array,
     * trailing byte included, is looked up as an error.
     */
    private fun ByteArray.getResponse(): String {
        val byteArrayToAscii = this.dropLast(1).toAscii()
        return when {
            TextUtils.isDigitsOnly(byteArrayToAscii) -> byteArrayToAscii
            else -> this.getErrorMessage()
        }
    }

    /**
     * The constants are tried in order, and "Unknown" is returned when none matches.
     */
    private fun ByteArray.getErrorMessage() = when {
        this == ExtronCommands.In.INVALID_INPUT_NUMBER ->    "Invalid input number"
        this == ExtronCommands.In.INVALID_SWITCH_ATTEMPT ->  "Invalid switch attempt in this mode"
        this == ExtronCommands.In.INVALID_COMMAND ->         "Invalid command"
        this == ExtronCommands.In.INVALID_PRESET_NUMBER ->  "Invalid preset number"
        this == ExtronCommands.In.INVALID_PORT_NUMBER ->     "Invalid port number"
        this == ExtronCommands.In.INVALID_PARAMETER ->       "Invalid parameter"
        this == ExtronCommands.In.NOT_VALID ->               "Not valid for this configuration"
        this == ExtronCommands.In.INVALID_COMMAND_FOR_SIGNAL_TYPE -> "Invalid command for signal type"
        this == ExtronCommands.In.BUSY ->                    "Busy"
        else ->                                              "Unknown"
    }

    /**
     * Writes one line holding the reply as the array's default string, as a HexDump dump, in toHex
     * form and as UTF-8 text.
     */
    private fun log(title: String, data: ByteArray) {
        val hex = HexDump.dumpHexString(data)
        val dumpHex = data.toHex()
        val string = data.toString(Charsets.UTF_8)
        log("$title: byteArray=$data, hex=$hex, dumpHex=$dumpHex, string=$string")
    }

    /**
     * The named tag argument routes this call to the imported logger rather than back to this
     * method.
     */
    private fun log(message: String) {
        log(message, tag = TAG)
    }

    companion object {
        private const val TAG = "SerialConnectorData"
    }
}
