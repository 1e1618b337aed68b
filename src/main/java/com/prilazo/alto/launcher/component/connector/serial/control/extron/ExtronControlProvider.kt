/*
 * Maps each EventCommand to its Extron byte sequence and records the command on the single
 * receiver the provider owns. It exposes that receiver as its response dispatcher.
 */
package com.prilazo.alto.launcher.component.connector.serial.control.extron

import com.prilazo.alto.launcher.component.connector.entities.EventCommand
import com.prilazo.alto.launcher.component.connector.entities.EventCommand.PowerToggle.PowerMode
import com.prilazo.alto.launcher.component.connector.entities.HDMISource
import com.prilazo.alto.launcher.component.connector.serial.control.ControlProvider

class ExtronControlProvider: ControlProvider {
    /**
     * Created once per provider, so its buffer persists across commands.
     */
    private val extronCommandReceiver = ExtronCommandReceiver()

    /**
     * Typed as ExtronCommandReceiver rather than as the interface, so callers can reach it without
     * a cast.
     */
    override val responseDispatcher: ExtronCommandReceiver
        get() = extronCommandReceiver

    /**
     * Returns the constants from ExtronCommands.Out directly, except for HDMI, which builds a new
     * array. Commands with no Extron form yield an empty array.
     */
    override fun getCommand(command: EventCommand): ByteArray {
        val result = when (command) {
            is EventCommand.PowerToggle -> when (command.mode) {
                // Power modes other than On and Off fall through to the empty array below.
                PowerMode.On -> getPowerOnOff(true)
                PowerMode.Off -> getPowerOnOff(false)
                else -> byteArrayOf()
            }

            EventCommand.VolumeDown -> getDecreaseVolume()

            EventCommand.VolumeUp -> getIncreaseVolume()

            is EventCommand.VolumeState -> getVolumeState(command.mute)

            is EventCommand.HDMI -> getSourceHDMI(command.source)

            is EventCommand.Key -> byteArrayOf()

            is EventCommand.TvFeature -> byteArrayOf()

            // Like Key and TvFeature above, this yields an empty array.
            EventCommand.Unrecognized -> byteArrayOf()

            EventCommand.SourceCurrent -> getCurrentSource()

            EventCommand.VolumeLevel -> getVolumeLevel()
        }
        // Runs for every branch, empty results included, and replaces the previous command.
        extronCommandReceiver.setCurrentCommand(command)
        return result
    }

    private fun getPowerOnOff(state: Boolean): ByteArray {
        return when (state) {
            true -> ExtronCommands.Out.POWER_ON
            false -> ExtronCommands.Out.POWER_OFF
        }
    }

    private fun getIncreaseVolume(): ByteArray {
        return ExtronCommands.Out.VOLUME_UP
    }

    private fun getDecreaseVolume(): ByteArray {
        return ExtronCommands.Out.VOLUME_DOWN
    }

    private fun getVolumeState(mute: Boolean): ByteArray {
        return when (mute) {
            true -> ExtronCommands.Out.VOLUME_MUTE
            false -> ExtronCommands.Out.VOLUME_UNMUTE
        }
    }

    private fun getVolumeLevel(): ByteArray {
        return ExtronCommands.Out.VOLUME_LEVEL
    }


    private fun getSourceHDMI(source: HDMISource): ByteArray {
        // Only the numeric value of the source is used.
        return ExtronCommands.Out.source(source.value)
    }

    private fun getCurrentSource(): ByteArray {
        return ExtronCommands.Out.SOURCE_GET
    }
}
