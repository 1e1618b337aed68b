/*
 * Turns volume, power and HDMI input key events into serial commands and sends them through
 * SerialManager. onKeyPressed hands every event to onKeyEvent, which asks getCommand for a command
 * and sends it only on a key-down. The result tells the caller whether the event was handled. It
 * is false when the port was not connected at construction or the key has no command. Otherwise it
 * is true for any non-down action, or whether the send succeeded for a down action.
 */
package com.prilazo.alto.launcher.services.accessibility.key

import android.view.KeyEvent
import com.prilazo.alto.launcher.component.connector.entities.EventCommand
import com.prilazo.alto.launcher.component.connector.entities.EventCommandStatus
import com.prilazo.alto.launcher.component.connector.entities.HDMISource
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.alto.launcher.ui.main.keyevent.DispatchKeyEvent
import com.components.logger.ext.log

class ComPortKeyInteractor constructor(
    private val serialManager: SerialManager
) : KeyEventInteractor, DispatchKeyEvent {

    /**
     * Set once at construction and never reassigned in this class; while false, onKeyEvent returns
     * false for every key without calling getCommand.
     */
    private var comPortConnected: Boolean = serialManager.isConnected()

    override fun onKeyEvent(event: KeyEvent): Boolean {
        val result = when {
            comPortConnected.not() -> false
            else -> when (val command = getCommand(event)) {
                null -> false
                // Only the down event sends; the matching up event is consumed without sending.
                else -> if (event.action == KeyEvent.ACTION_DOWN) {
                    // For example, a volume-up down event returns true only when send reports
                    // MESSAGE_SENT; any other status makes it false.
                    serialManager.send(command) == EventCommandStatus.MESSAGE_SENT
                } else {
                    true
                }
            }
        }

        log("KeyEvent Result $result")
        return result
    }

    /**
     * Fires on any action; only the down event sends the command.
     */
    override fun onKeyPressed(keyCode: Int, event: KeyEvent) {
        onKeyEvent(event)
    }

    /**
     * Keys outside this set give null, so onKeyEvent reports them as unhandled. Both the power and
     * TV power keys give a new PowerToggle. Mute always carries true.
     */
    private fun getCommand(event: KeyEvent): EventCommand? = when (event.keyCode) {
        KeyEvent.KEYCODE_VOLUME_UP -> {
            log("Volume UP")
            EventCommand.VolumeUp
        }
        KeyEvent.KEYCODE_VOLUME_DOWN -> {
            log("Volume Down")
            EventCommand.VolumeDown
        }
        KeyEvent.KEYCODE_VOLUME_MUTE -> EventCommand.VolumeState(true)
        KeyEvent.KEYCODE_POWER -> {
            log("Power")
            EventCommand.PowerToggle()
        }
        KeyEvent.KEYCODE_TV_POWER -> {
            log("TV Power")
            EventCommand.PowerToggle()
        }
        KeyEvent.KEYCODE_TV_INPUT_HDMI_1 -> {
            log("KEYCODE_TV_INPUT_HDMI_1")
            EventCommand.HDMI(HDMISource.SOURCE_1)
        }
        KeyEvent.KEYCODE_TV_INPUT_HDMI_2 -> {
            log("KEYCODE_TV_INPUT_HDMI_2")
            EventCommand.HDMI(HDMISource.SOURCE_2)
        }
        KeyEvent.KEYCODE_TV_INPUT_HDMI_3 -> {
            log("KEYCODE_TV_INPUT_HDMI_3")
            EventCommand.HDMI(HDMISource.SOURCE_3)
        }
        KeyEvent.KEYCODE_TV_INPUT_HDMI_4 -> {
            log("KEYCODE_TV_INPUT_HDMI_4")
            EventCommand.HDMI(HDMISource.SOURCE_4)
        }
        else -> null
    }

}
