/*
 * Holds configuration values: three URLs, a force-upgrade flag, optional certificates and
 * date/timezone strings.
 */
package com.prilazo.alto.launcher.domain.entities.configuration

data class ConfigurationEntity(
        val baseUrl: String,
        val fotaUrl: String,
        val playerUrl: String,
        val forceUpgrade: Boolean,
        val trustedCerts: Certs?,
        val time: Time
) {
    /**
     * An id and url pair; the trustedCerts field holding it may be null.
     */
    data class Certs(val id: String, val url: String)
    data class Time(val date: String, val timezone: String)
}
