package com.prilazo.net.components

import android.content.Context
import android.net.LinkProperties
import java.net.InetAddress

/**
 * Platform-facing abstraction for reading link configuration, so callers get DHCP status and
 * addresses without touching system networking classes directly.
 */
interface ConnectionSystemApi {
    /**
     * Check if is dhcp by the network type
     * @return is dhcp or not
     * */
    fun isDHCP(context: Context, isEthernet: Boolean): Boolean

    /**
     * get all addresses of the given link properties
     * @return the addresses
     * */
    fun getAllAddress(property: LinkProperties): List<InetAddress>
}
