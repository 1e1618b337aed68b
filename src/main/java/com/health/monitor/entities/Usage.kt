/*
 * Holds optional total and usage strings; their null defaults let decoding accept either field
 * missing.
 */
package com.health.monitor.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("usage")
data class Usage(
    val total: String? = null,
    val usage: String? = null
)
