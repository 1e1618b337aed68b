/*
 * Immutable record pairing a KeyAction with integer handle and meta values and a string type.
 */
package com.prilazo.alto.launcher.domain.entities.key

data class KeyEntity(
    val action: KeyAction,
    val handle: Int,
    val meta: Int,
    val type: String
)
