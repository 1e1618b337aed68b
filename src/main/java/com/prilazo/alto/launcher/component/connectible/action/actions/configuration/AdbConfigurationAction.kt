/*
 * Passes the context and enable flag to a new CommandAdbSettings on each invocation and runs its
 * action, logging any exception instead of letting it reach the caller.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.configuration

import android.content.Context
import com.prilazo.alto.launcher.arch.logger.Level
import com.prilazo.alto.launcher.arch.logger.Logger
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.core.command.CommandAdbSettings
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class AdbConfigurationAction(
    private val context: Context,
    private val enable: Boolean
) : ConnectibleAction {

    /**
     * Koin resolves this lazily on first use, with this action supplied as the parameter.
     */
    private val logger by inject<Logger> { parametersOf(this) }

    override suspend operator fun invoke() {
        try {
            CommandAdbSettings(context, enable).action()
        } catch (err: Exception) {
            // err.message may be null; the exception itself is still handed over.
            logger.log(Level.Error, err.message, err)
        }
    }
}
