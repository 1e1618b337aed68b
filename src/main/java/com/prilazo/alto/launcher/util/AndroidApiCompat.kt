/*
 * Implements ConnectionSystemApi by passing each call, with its arguments and result unchanged, to
 * the SystemAPI given at construction. Address lookups and the DHCP check both go through that
 * SystemAPI.
 */
package com.prilazo.alto.launcher.util

import android.content.Context
import android.net.LinkProperties
import com.prilazo.net.components.ConnectionSystemApi
import com.prilazo.utils.system.SystemAPI
import java.net.InetAddress

class AndroidApiCompat(private val systemAPI: SystemAPI) : ConnectionSystemApi {

    override fun getAllAddress(property: LinkProperties): List<InetAddress> {
        return systemAPI.getAllAddress(property)
    }

    override fun isDHCP(context: Context, isEthernet: Boolean): Boolean {
        return systemAPI.isDHCP(context, isEthernet)
    }
}
