/*
 * Holds configuration decoded with kotlinx.serialization, including nested certificate and time
 * records; every field has a default, so JSON that omits any key still decodes.
 */
package com.prilazo.network.entities.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent force_upgrade key decodes as false and other absent keys as null; media_controller_url
 * is read into playerUrl.
 */
@Serializable
data class ConfigurationData(
        @SerialName("base_url")
        val baseUrl: String? = null,
        @SerialName("force_upgrade")
        val forceUpgrade: Boolean = false,
        @SerialName("trusted_certs")
        val trustedCerts: Certs? = null,
        @SerialName("fota_url")
        val fotaUrl: String? = null,
        @SerialName("media_controller_url")
        val playerUrl: String? = null,
        @SerialName("time")
        val time: Time? = null
) {

    /**
     * The file key is read into fileUrl.
     */
    @Serializable
    data class Certs(
            @SerialName("id")
            val id: String? = null,
            @SerialName("file")
            val fileUrl: String? = null
    )

    /**
     * Date and timezone stay unparsed strings.
     */
    @Serializable
    data class Time(
            @SerialName("date")
            val date: String? = null,
            @SerialName("tz")
            val timezone: String? = null
    )
}
