/*
 * Holds patient settings as strings, all defaulting to empty, so an instance can be built with no
 * arguments.
 */
package com.prilazo.alto.launcher.domain.entities.profile.patient

data class PatientEntity(
    val url: String = "",
    val type: String = "",
    val audioInput: String = "",
    val audioInputCode: String = "",
    val audioOutput: String = "",
    val videoPlayer: String = "",
    val codecBitrateLimit: String = "",
)
