/*
 * Contract for starting, relaunching and stopping a service, and for changing its timeouts and
 * heartbeat.
 */
package com.prilazo.alto.launcher.ui.main

interface ServiceController {

    fun sendProtectedHeartbeat()

    fun startService()

    fun relaunchService()

    fun changeScreenshotTimeout(interval: Long)

    fun changeHeartbeatTimeout(interval: Long)

    fun stopService()

    fun stopHeartbeat()
}
