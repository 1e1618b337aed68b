/*
 * Use-case parameters for registering a device; only password is optional, defaulting to null.
 */
package com.prilazo.alto.launcher.domain.entities.auth.register

import com.jalvivio.domain.usecase.UseCase

data class RegisterParam(
    val name: String,
    val password: String? = null,
    val uuid: String,
    val deviceModel: String,
    val deviceType: String,
    val deviceManufacturer: String,
    val version: String,
    val url: String
) : UseCase.Params()
