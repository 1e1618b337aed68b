/*
 * Wraps a single name string as the parameters for a use case.
 */
package com.prilazo.alto.launcher.domain.entities.device.params

import com.jalvivio.domain.usecase.UseCase

data class DevicePillowParams(val name: String) : UseCase.Params()
