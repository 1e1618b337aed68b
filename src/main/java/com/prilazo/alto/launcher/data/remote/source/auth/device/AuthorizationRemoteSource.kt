/*
 * Contract for registering and unregistering this device with the server. Each call returns either
 * a failure or the parsed response.
 */
package com.prilazo.alto.launcher.data.remote.source.auth.device

import com.prilazo.network.entities.registration.RegistrationRequest
import com.prilazo.network.entities.registration.RegistrationResponse
import com.prilazo.network.entities.unregistration.UnregisterRequest
import com.prilazo.network.entities.unregistration.UnregisterResponse
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface AuthorizationRemoteSource {

    /**
     * The base url is passed per call, and the implementation appends the registration path to it.
     */
    suspend fun registerDevice(
        request: RegistrationRequest,
        url: String
    ): Either<Failure, RegistrationResponse>

    suspend fun unregisterDevice(
        request: UnregisterRequest
    ): Either<Failure, UnregisterResponse>
}
