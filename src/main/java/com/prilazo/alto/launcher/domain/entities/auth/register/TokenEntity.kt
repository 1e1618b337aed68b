/*
 * Holds a token and an expiry value, both mutable; expiry defaults to 0.
 */
package com.prilazo.alto.launcher.domain.entities.auth.register

data class TokenEntity(
    var token: String,
    var expiredData: Long = 0
)
