/*
 * Enumerates host operating modes; IPTV is the only declared value.
 */
package com.prilazo.alto.launcher.ui.settings.system.host.model

enum class HostMode {
    IPTV;

}
