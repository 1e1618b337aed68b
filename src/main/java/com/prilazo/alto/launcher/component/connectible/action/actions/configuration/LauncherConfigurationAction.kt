/*
 * Runs as a ConnectibleAction but changes no configuration: each invoke writes one warning-level
 * entry through a Koin-provided logger and returns.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.configuration

import com.prilazo.alto.launcher.arch.logger.Level
import com.prilazo.alto.launcher.arch.logger.Logger
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Launcher configuration action; only logs a warning.
 *
 * @property logger Logger
 */
internal class LauncherConfigurationAction : ConnectibleAction {
    /**
     * The logger is resolved lazily, with this action passed to Koin as the parameter.
     */
    private val logger: Logger by inject { parametersOf(this) }

    override suspend operator fun invoke() {
        logger.log(Level.Warning, "not implemented")
    }

}
