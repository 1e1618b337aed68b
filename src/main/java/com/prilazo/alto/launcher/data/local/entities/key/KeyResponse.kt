/*
 * Decodes a list of keys, empty by default but nullable.
 */
package com.prilazo.alto.launcher.data.local.entities.key

import kotlinx.serialization.Serializable

@Serializable
data class KeyResponse(
    val keys: List<Key>? = listOf()
)
