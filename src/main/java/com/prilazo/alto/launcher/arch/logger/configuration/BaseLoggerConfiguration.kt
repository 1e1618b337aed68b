package com.prilazo.alto.launcher.arch.logger.configuration

abstract class BaseLoggerConfiguration : LoggerConfiguration {

    /** A String is taken as the name itself; anything else gives its class's simple name. */
    open fun getClassName(any: Any): String =
        any as? String ?: any.javaClass.simpleName.ifEmpty { any.javaClass.name }
}
