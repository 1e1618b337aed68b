package com.dalravex.storage.entities.key

import kotlinx.serialization.Serializable

/**
 * One entry of the key file's "keys" list; every field may be missing and decodes as null.
 */
@Serializable
data class Key(
    val action: String? = null,
    val key: Int? = null,
    val handle: Int? = null,
    val meta: Int? = null,
    val type: String? = null
)
