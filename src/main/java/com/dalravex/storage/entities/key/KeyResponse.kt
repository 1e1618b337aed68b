/*
 * Reads a JSON "keys" array into Key objects; an absent field becomes an empty list.
 */
package com.dalravex.storage.entities.key

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeyResponse(@SerialName("keys") val keys : List<Key>? = emptyList())
