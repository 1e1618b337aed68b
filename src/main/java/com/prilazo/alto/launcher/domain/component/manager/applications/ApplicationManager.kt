/*
 * Describes checking, launching and stopping one application, whose mutable packageName is the
 * default target for the version and start calls.
 */
package com.prilazo.alto.launcher.domain.component.manager.applications

import com.prilazo.alto.launcher.domain.component.manager.Manager

interface ApplicationManager : Manager {

    var packageName: String

    val appName: String

    fun verifyVersion(
        version: String,
        packageName: String = this.packageName
    ): Boolean

    fun getVersion(packageName: String = this.packageName): String

    /**
     * Params defaults to a new empty map on each call.
     */
    fun startApplication(
        params: Map<String, Any> = mutableMapOf(),
        packageName: String = this.packageName
    ): Boolean

    fun stopApplication()
}
