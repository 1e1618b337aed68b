package com.prilazo.alto.launcher.data.remote.entities.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys still decode; playerUrl maps to
 * "media_controller_url".
 */
@Serializable
data class ConfigurationData(
    @SerialName("base_url")
    val baseUrl: String? = null,

    @SerialName("force_upgrade")
    val forceUpgrade: Boolean = false,

    @SerialName("fota_url")
    val fotaUrl: String? = null,

    @SerialName("media_controller_url")
    val playerUrl: String? = null
)
