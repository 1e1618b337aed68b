/*
 * Carries device status as use-case input: uptime, IP address and network type as plain strings,
 * plus application and USB-device lists.
 */
package com.prilazo.alto.launcher.domain.entities.connectable

import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo
import com.prilazo.alto.launcher.domain.entities.serial.SerialInfo
import com.jalvivio.domain.usecase.UseCase

class ConnectibleParams(
    val uptime: String,
    val ipAddress: String,
    val networkType: String,
    val apps: List<ApplicationInfo>,
    val usbDevices: List<SerialInfo>
) : UseCase.Params()
