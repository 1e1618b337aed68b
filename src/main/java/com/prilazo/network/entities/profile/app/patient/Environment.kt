/*
 * Matches the Entertainment shape for environment entries, with JSON keys prefixed environment_.
 */
package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults make every key optional when decoding.
 */
@Serializable
data class Environment(
    @SerialName("environment_icon")
    val environmentIcon: String? = null,
    @SerialName("environment_id")
    val environmentId: String? = null,
    @SerialName("environment_name")
    val environmentName: String? = null
)
