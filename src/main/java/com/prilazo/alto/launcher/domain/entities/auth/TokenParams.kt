/*
 * Use-case parameters carrying a fresh-fetch flag and a MAC address.
 */
package com.prilazo.alto.launcher.domain.entities.auth

import com.jalvivio.domain.usecase.UseCase

data class TokenParams(
    val fetchFresh: Boolean = false,
    val macAddress: String = ""
) : UseCase.Params()
