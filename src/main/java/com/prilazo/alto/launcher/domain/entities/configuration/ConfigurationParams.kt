/*
 * Carries a mac string as the only use-case parameter.
 */
package com.prilazo.alto.launcher.domain.entities.configuration

import com.jalvivio.domain.usecase.UseCase

data class ConfigurationParams(val mac: String) : UseCase.Params()
