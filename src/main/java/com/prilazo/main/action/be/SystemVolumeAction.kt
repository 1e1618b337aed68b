/*
 * Sets the STREAM_MUSIC volume through AudioController, using the level carried in this class's
 * Params.
 */
package com.prilazo.main.action.be

import android.media.AudioManager
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.utils.settings.AudioController
import java.security.InvalidParameterException

class SystemVolumeAction(private val audioController: AudioController) : ConnectibleAction() {

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> {
        return kotlin.runCatching {
            // Inside this class, Params means the nested data class. A null argument, the base
            // Params or another subtype therefore fails with InvalidParameterException inside the
            // Result.
            if (params !is Params)
                throw InvalidParameterException()
            audioController.setStreamVolume(AudioManager.STREAM_MUSIC, params.volume)
        }
    }

    data class Params(val volume: Int) : ConnectibleAction.Params()

    override fun toString(): String {
        return "SystemVolumeAction"
    }
}
