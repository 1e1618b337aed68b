/*
 * Serializable request body whose single field is the password.
 */
package com.prilazo.network.entities.unregistration

import kotlinx.serialization.Serializable

@Serializable
data class UnregisterRequest(val password: String)
