/*
 * Wraps a single text value as a use-case parameter object.
 */
package com.prilazo.alto.launcher.domain.entities.verify

import com.jalvivio.domain.usecase.UseCase

data class VerifyParam(val text: String) : UseCase.Params()
