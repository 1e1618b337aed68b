/*
 * Serializable holder for a token, which decodes to null when the key is absent.
 */
package com.prilazo.network.entities.token

import kotlinx.serialization.Serializable

@Serializable
data class TokenData(
    val token: String? = null,
)
