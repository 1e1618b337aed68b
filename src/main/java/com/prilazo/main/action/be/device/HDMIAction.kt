/*
 * Switches HDMI input by mapping an "hdmi-N" string to a fixed argument string and running
 * HDMIRootAction with it, as a ConnectibleAction. A wrong Params type gives a failed Result, and
 * an empty string skips the call.
 */
package com.prilazo.main.action.be.device

import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.core.system.cec.HDMIRootAction
import java.security.InvalidParameterException

class HDMIAction : ConnectibleAction() {

    data class Params(val value: String) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> {
        return runCatching {
            (params as? HDMIAction.Params ?: throw InvalidParameterException()).value.takeIf(String::isNotEmpty)?.let {
                // An unknown but non-empty value still runs HDMIRootAction, because parseHDMIValue
                // returns an empty argument for it.
                HDMIRootAction(parseHDMIValue(it))()
            }
            Unit
        }
    }

    private fun parseHDMIValue(value: String): String {
        return when (value) {
            HDMI_1 -> "0x10 0x00"
            HDMI_2 -> "0x20 0x00"
            HDMI_3 -> "0x30 0x00"
            else -> ""
        }
    }

    override fun toString() = "HDMIAction"

    companion object {
        private const val HDMI_1 = "hdmi-1"
        private const val HDMI_2 = "hdmi-2"
        private const val HDMI_3 = "hdmi-3"
    }
}
