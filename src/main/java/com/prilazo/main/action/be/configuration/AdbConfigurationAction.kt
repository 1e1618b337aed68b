package com.prilazo.main.action.be.configuration

import android.content.Context
import com.jalvivio.domain.entities.getOrThrow
import com.prilazo.alto.launcher.component.core.command.CommandAdbSettings
import com.prilazo.main.action.ConnectibleAction
import java.security.InvalidParameterException

/**
 * Turns ADB debugging on or off (the global ADB_ENABLED setting).
 */
class AdbConfigurationAction(private val context: Context) : ConnectibleAction() {

    data class Params(val enabled: Boolean) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> = runCatching {
        val param = params as? Params ?: throw InvalidParameterException()
        CommandAdbSettings(context, param.enabled).action().getOrThrow()
    }

    override fun toString() = "AdbConfigurationAction"
}
