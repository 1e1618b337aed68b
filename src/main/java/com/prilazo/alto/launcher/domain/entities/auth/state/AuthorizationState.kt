/*
 * Lists the authorization states; only REGISTERED and PENDING count as authorized.
 */
package com.prilazo.alto.launcher.domain.entities.auth.state

enum class AuthorizationState {
    UNREGISTERED,
    REGISTERED,
    PENDING,
    DEACTIVATED,
    UNRECOGNIZED;

    fun isAuthorized() = this == REGISTERED || this == PENDING
}
