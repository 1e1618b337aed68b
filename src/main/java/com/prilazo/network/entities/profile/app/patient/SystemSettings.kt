package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without failing.
 */
@Serializable
data class SystemSettings(
    val coordinates: Coordinates? = null,
    val language: String? = null,
    val temperature: String? = null
)
