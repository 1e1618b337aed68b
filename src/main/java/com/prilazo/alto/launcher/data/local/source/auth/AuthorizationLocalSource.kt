/*
 * Declares the authorization values that a local source exposes as read-write properties: state,
 * token, account, account ID, UUID and device name.
 */
package com.prilazo.alto.launcher.data.local.source.auth

import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.source.Source

interface AuthorizationLocalSource : Source {
    var state: AuthorizationState
    var token: String
    var account: String
    var accountID: String
    var uuid: String
    var deviceName: String
}
