/*
 * Carries a device's uuid, account and accountID as use-case parameters.
 */
package com.prilazo.alto.launcher.domain.entities.device.params

import com.jalvivio.domain.usecase.UseCase

data class DeviceParams(
    val uuid: String,
    val account: String,
    val accountID: String,
) : UseCase.Params()
