package com.prilazo.alto.launcher.arch.logger.configuration

interface LoggerConfiguration {
    val className: String
    val isEnabled: Boolean

    fun copy(className: Any, isEnabled: Boolean): LoggerConfiguration
}
