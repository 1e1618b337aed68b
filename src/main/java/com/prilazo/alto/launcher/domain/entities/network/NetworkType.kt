/*
 * Names network link kinds, each with its own display label from toString.
 */
package com.prilazo.alto.launcher.domain.entities.network

enum class NetworkType {

    /**
     * toString gives "WiFi", but name and valueOf still use "WIFI", so valueOf("WiFi") throws.
     */
    WIFI {
        override fun toString(): String {
            return "WiFi"
        }
    },

    ETHERNET {
        override fun toString(): String {
            return "Ethernet"
        }
    },

    CELLULAR {
        override fun toString(): String {
            return "Cellular"
        }
    },

    UNRECOGNIZED {
        override fun toString(): String {
            return "Unrecognized"
        }
    }
}
