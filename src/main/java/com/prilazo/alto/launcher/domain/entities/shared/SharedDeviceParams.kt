/*
 * Groups five string values into one immutable parameter object, passed to use cases and to
 * SharedDeviceRepository.
 */
package com.prilazo.alto.launcher.domain.entities.shared

import com.jalvivio.domain.usecase.UseCase

data class SharedDeviceParams(
        val url: String,
        val mac: String,
        val fotaUrl: String,
        val token: String,
        val playerUrl: String) : UseCase.Params()
