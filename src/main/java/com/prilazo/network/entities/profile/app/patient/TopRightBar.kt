/*
 * Serializable optional icon, id and name; absent fields decode as null.
 */
package com.prilazo.network.entities.profile.app.patient

import kotlinx.serialization.Serializable

@Serializable
data class TopRightBar(
    val icon: String? = null,
    val id: String? = null,
    val name: String? = null
)
