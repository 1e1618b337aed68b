/*
 * Pairs a source URL with a destination File as use-case parameters.
 */
package com.prilazo.alto.launcher.domain.entities.configuration

import com.jalvivio.domain.usecase.UseCase

import java.io.File

data class ConfigurationFileParams(
        val url: String,
        val destination: File) : UseCase.Params()
