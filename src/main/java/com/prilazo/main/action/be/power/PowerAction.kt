package com.prilazo.main.action.be.power

import android.content.Context
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.utils.system.SystemAPI
import java.security.InvalidParameterException

/**
 * Power management action facilitated by [Params.enabled]
 *
 * @property context Android context required by the wake and sleep calls
 * @property systemAPI Util layer for Android and vendors specific methods
 */
class PowerAction(
    private val context: Context,
    private val systemAPI: SystemAPI,
) : ConnectibleAction() {

    data class Params(
        val enabled: Boolean
    ) : ConnectibleAction.Params()

    /**
     * Place the screen in on or off according to provided [params]
     *
     * @return [Result] type safe instance for consistent result handling
     */
    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> = runCatching {
        /**
         * A null or foreign Params subtype throws here; runCatching turns it into Result.failure
         * instead of propagating.
         */
        val param = params as? Params ?: throw InvalidParameterException()

        /**
         * True wakes the screen, false puts it to sleep; there is no other state.
         */
        if (param.enabled)
            systemAPI.wakeUp(context)
        else
            systemAPI.goToSleep(context)
    }

    override fun toString(): String {
        return "PowerAction"
    }
}
