/*
 * Serializable holder for an optional token that stays null when absent.
 */
package com.prilazo.network.entities.registration

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationData(
    val token: String? = null,
)
