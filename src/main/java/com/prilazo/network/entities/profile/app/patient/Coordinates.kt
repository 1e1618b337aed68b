/*
 * Holds an optional latitude and longitude pair, both kept as strings.
 */
package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(
    val latitude: String? = null,
    val longitude: String? = null,
)
