/*
 * Runs each manager's action in constructor order. An Exception from one is logged at error level
 * and the loop continues, so later actions still run.
 */
package com.prilazo.alto.launcher.component.core

import com.prilazo.alto.launcher.arch.logger.Level
import com.prilazo.alto.launcher.component.core.base.ConfigurationCommandManager
import com.prilazo.alto.launcher.component.logger.LoggerFactory

class ConfigurationCommandDispatcher(vararg val command: ConfigurationCommandManager) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun execute() {
        command.forEach {
            try {
                it.action()
            } catch (e: Exception) {
                LoggerFactory.getLogger().log(Level.Error, e.message, e)
            }
        }
    }

}
