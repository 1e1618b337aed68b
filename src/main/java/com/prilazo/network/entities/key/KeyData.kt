/*
 * Serializable holder for the optional "url" field inside a key download payload.
 */
package com.prilazo.network.entities.key

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeyData(
    @SerialName("url")
    val url: String? = null
)
