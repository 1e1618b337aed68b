/*
 * Carries a single password string as use-case parameters.
 */
package com.prilazo.alto.launcher.domain.entities.auth.unregister

import com.jalvivio.domain.usecase.UseCase

data class UnregisterParam(val password: String) : UseCase.Params()
