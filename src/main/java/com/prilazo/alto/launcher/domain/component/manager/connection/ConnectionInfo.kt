/*
 * Describes reading network details: DHCP data from Android LinkProperties, plus the device's IP
 * and MAC addresses as strings.
 */
package com.prilazo.alto.launcher.domain.component.manager.connection

import android.net.LinkProperties
import com.prilazo.alto.launcher.domain.entities.network.DHCPInfo

interface ConnectionInfo {
    fun getDHCPInfo(property: LinkProperties): DHCPInfo

    fun getIPAddress(): String

    fun getMACAddress(): String
}
