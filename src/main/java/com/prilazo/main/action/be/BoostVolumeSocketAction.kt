/*
 * Passes a requested boost level to VolumeBoosterManager.applyBoost. The level has to arrive in
 * this class's own Params.
 */
package com.prilazo.main.action.be

import com.prilazo.main.action.ConnectibleAction
import com.components.booster.VolumeBoosterManager
import java.security.InvalidParameterException

class BoostVolumeSocketAction(private val volumeBoosterManager: VolumeBoosterManager) : ConnectibleAction() {

    interface Delegate {
        fun boostVolume(volume: Int)
    }

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> {
        return kotlin.runCatching {
            // A null argument or any other Params subtype throws InvalidParameterException.
            // runCatching catches it, so the caller gets a failed Result instead of an exception.
            if (params !is BoostVolumeSocketAction.Params)
                throw InvalidParameterException()
            volumeBoosterManager.applyBoost(params.volume)
        }
    }

    data class Params(val volume: Int) : ConnectibleAction.Params()

    override fun toString(): String {
        return "BoostVolumeAction"
    }
}
