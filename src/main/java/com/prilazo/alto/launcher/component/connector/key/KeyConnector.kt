package com.prilazo.alto.launcher.component.connector.key

import android.view.KeyEvent
import com.prilazo.alto.launcher.component.connector.Connector
import com.prilazo.alto.launcher.component.connector.entities.EventCommand
import com.prilazo.alto.launcher.component.connector.entities.EventCommandStatus
import com.prilazo.alto.launcher.component.connector.entities.HDMISource
import com.components.terminal.Terminal
import com.components.terminal.entity.Command
import kotlinx.coroutines.runBlocking

/**
 * Plays events on this device as key presses, through the root shell's `input keyevent`.
 */
class KeyConnector(private val terminal: Terminal) : Connector {

    override fun send(command: EventCommand): EventCommandStatus =
        getKeyCode(command)?.let { send(it.toString()) } ?: EventCommandStatus.MESSAGE_SENT_FAILED

    /**
     * The message is a key code, by number or by name (e.g. "3" or "KEYCODE_HOME").
     */
    override fun send(message: String): EventCommandStatus = runBlocking {
        terminal.execute(Command.Raw("input keyevent $message")).fold(
            onSuccess = { if (it.isError) EventCommandStatus.MESSAGE_SENT_FAILED else EventCommandStatus.MESSAGE_SENT },
            onFailure = { EventCommandStatus.MESSAGE_SENT_FAILED }
        )
    }

    override fun send(byteArray: ByteArray): EventCommandStatus = send(String(byteArray).trim())

    /**
     * Null for commands with no key: unmute, the volume level and the current source.
     */
    private fun getKeyCode(command: EventCommand): Int? = when (command) {
        is EventCommand.Key -> command.key
        is EventCommand.HDMI -> when (command.source) {
            HDMISource.SOURCE_1 -> KeyEvent.KEYCODE_TV_INPUT_HDMI_1
            HDMISource.SOURCE_2 -> KeyEvent.KEYCODE_TV_INPUT_HDMI_2
            HDMISource.SOURCE_3 -> KeyEvent.KEYCODE_TV_INPUT_HDMI_3
            HDMISource.SOURCE_4 -> KeyEvent.KEYCODE_TV_INPUT_HDMI_4
        }
        EventCommand.VolumeUp -> KeyEvent.KEYCODE_VOLUME_UP
        EventCommand.VolumeDown -> KeyEvent.KEYCODE_VOLUME_DOWN
        is EventCommand.VolumeState -> if (command.mute) KeyEvent.KEYCODE_VOLUME_MUTE else null
        is EventCommand.PowerToggle -> when (command.mode) {
            EventCommand.PowerToggle.PowerMode.On -> KeyEvent.KEYCODE_WAKEUP
            EventCommand.PowerToggle.PowerMode.Off -> KeyEvent.KEYCODE_SLEEP
            EventCommand.PowerToggle.PowerMode.Auto -> KeyEvent.KEYCODE_POWER
        }
        else -> null
    }
}
