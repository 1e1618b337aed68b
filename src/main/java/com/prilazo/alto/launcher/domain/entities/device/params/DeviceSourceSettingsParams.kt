/*
 * Wraps a single string value as the parameters for a use case.
 */
package com.prilazo.alto.launcher.domain.entities.device.params

import com.jalvivio.domain.usecase.UseCase

data class DeviceSourceSettingsParams(val value: String) : UseCase.Params()
