/*
 * Local IP assignment modes shared by the Ethernet and Wi-Fi configurators.
 */
package com.prilazo.alto.system.network

enum class IpAssignmentLocal {
    STATIC,
    DHCP,
    UNASSIGNED
}
