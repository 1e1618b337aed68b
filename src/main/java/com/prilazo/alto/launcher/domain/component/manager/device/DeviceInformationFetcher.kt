/*
 * Supplies a single device reading as text through one method.
 */
package com.prilazo.alto.launcher.domain.component.manager.device

interface DeviceInformationFetcher {
    fun getValue(): String
}
