/*
 * Wraps Samsung-only feature requests as TvFeature commands, which SamsungControlProvider turns
 * into serial frames.
 */
package com.prilazo.alto.launcher.component.connector.serial.control.samsung

import com.prilazo.alto.launcher.component.connector.entities.EventCommand

sealed class SamsungSerialCommand private constructor() : EventCommand.TvFeature() {
    data class ChangeSoundMode(val mode: Samsung.SoundMode) : SamsungSerialCommand()
}
