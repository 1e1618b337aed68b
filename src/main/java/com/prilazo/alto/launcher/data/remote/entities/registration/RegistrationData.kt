package com.prilazo.alto.launcher.data.remote.entities.registration

import kotlinx.serialization.Serializable

/**
 * Token defaults to null, so a response without a token field still decodes.
 */
@Serializable
data class RegistrationData (

    val token: String? = null
)
