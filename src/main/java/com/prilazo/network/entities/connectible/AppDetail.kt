/*
 * Serializable app name and version, each null when absent from input.
 */
package com.prilazo.network.entities.connectible

import kotlinx.serialization.Serializable

@Serializable
data class AppDetail(
    val name: String? = null,
    val version: String? = null
)
