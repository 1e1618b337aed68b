/*
 * Switches HDMI input when invoked. A port name is mapped to an argument string, and a CommandHDMI
 * built from that string is run. The command is created lazily on the first invoke and reused
 * afterwards.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.device

import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.core.command.CommandHDMI

class HDMIAction(private val valueHDMI: String) : ConnectibleAction {

    private val HDMICommand: CommandHDMI by lazy {
        CommandHDMI(parseHDMIValue(valueHDMI))
    }

    override suspend operator fun invoke() {
        // An empty name skips the command, so the lazy command is never built.
        if (valueHDMI.isNotEmpty()) HDMICommand.action()
    }

    private fun parseHDMIValue(value: String): String {
        // Names other than the three ports map to an empty argument.
        return when (value) {
            HDMI_1 -> {
                "0x10 0x00"
            }
            HDMI_2 -> {
                "0x20 0x00"
            }
            HDMI_3 -> {
                "0x30 0x00"
            }
            else -> ""
        }
    }

    companion object {
        private const val HDMI_1 = "hdmi-1"
        private const val HDMI_2 = "hdmi-2"
        private const val HDMI_3 = "hdmi-3"
    }

}
