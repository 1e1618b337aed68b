/*
 * Holds logger settings: a tag made from an object's class name with a fixed prefix, and an
 * enabled flag that defaults to the build's DEBUG value.
 */
package com.prilazo.alto.launcher.component.logger.configuration

import com.prilazo.alto.launcher.BuildConfig
import com.prilazo.alto.launcher.arch.logger.configuration.BaseLoggerConfiguration

class AndroidLoggerConfiguration(
    className: Any? = null,
    private val enabled: Boolean = BuildConfig.DEBUG
) : BaseLoggerConfiguration() {

    /**
     * With no object given, the tag names this configuration itself; the overridden getClassName
     * below adds the prefix.
     */
    override val className: String = getClassName(className ?: this)

    override val isEnabled: Boolean
        get() = enabled

    /**
     * Returns a new configuration rather than changing this one.
     */
    override fun copy(className: Any, isEnabled: Boolean): AndroidLoggerConfiguration {
        return AndroidLoggerConfiguration(className, isEnabled)
    }

    override fun getClassName(any: Any): String {
        val fullClassName = super.getClassName(any)
        // For example, if the base returns SharedDatabase, the tag becomes AltoLauncher
        // SharedDatabase.
        return "AltoLauncher $fullClassName"
    }
}
