/*
 * Carries a device uuid and a fetch flag as use-case parameters.
 */
package com.prilazo.alto.launcher.domain.entities.auth

import com.jalvivio.domain.usecase.UseCase

data class AuthorizationParam(
    val uuid: String = "",
    val shouldFetch: Boolean = false
) : UseCase.Params()
