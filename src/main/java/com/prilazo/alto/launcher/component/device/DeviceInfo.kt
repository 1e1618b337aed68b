/*
 * Declares the device identity properties and a TV check for device-info implementations.
 */
package com.prilazo.alto.launcher.component.device

interface DeviceInfo {

    val manufacturer: String

    val model: String

    val systemVersion: String

    val device: String

    val deviceType: String

    fun isTV(): Boolean
}
