/*
 * Wraps an AuthorizationState so it can be passed as use-case parameters.
 */
package com.prilazo.alto.launcher.domain.entities.auth.state

import com.jalvivio.domain.usecase.UseCase

data class AuthorizationStateParams(val state: AuthorizationState) : UseCase.Params()
