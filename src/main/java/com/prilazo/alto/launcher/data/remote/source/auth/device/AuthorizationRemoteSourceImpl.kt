/*
 * Sends device registration and unregistration requests through AltoProtocol. Both methods share
 * one result handling scheme. A successful body becomes Right unless it is a BaseResponse with
 * code 1, which goes to parseError. A missing body or a non-2xx status gives
 * ServerError.ServerCommon. Anything thrown is printed and converted by handleException.
 */
package com.prilazo.alto.launcher.data.remote.source.auth.device

import com.prilazo.alto.launcher.data.common.util.handleException
import com.prilazo.alto.launcher.data.common.util.parseError
import com.prilazo.alto.launcher.domain.entities.failure.ServerError
import com.prilazo.network.entities.error.BaseResponse
import com.prilazo.network.entities.registration.RegistrationRequest
import com.prilazo.network.entities.registration.RegistrationResponse
import com.prilazo.network.entities.unregistration.UnregisterRequest
import com.prilazo.network.entities.unregistration.UnregisterResponse
import com.prilazo.network.protocol.AltoProtocol
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class AuthorizationRemoteSourceImpl(private val protocol: AltoProtocol): AuthorizationRemoteSource {

    override suspend fun registerDevice(
        request: RegistrationRequest,
        url: String
    ): Either<Failure, RegistrationResponse> {
        return try {
            // The endpoint is built from the caller's base url: a base of "X" gives
            // "X/api/device-register".
            val response = protocol.registerDevice(
                url = "${url}/api/device-register",
                data = request
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    // An HTTP success can still report an error through code 1 in a BaseResponse.
                    // That body is parsed as a failure.
                    if (it is BaseResponse && it.code == 1) {
                        // handle error message here
                        parseError(it)
                    } else {
                        Either.Right(it)
                    }
                } ?: run {
                    // Success status but empty body gives a generic server error.
                    Either.Left(ServerError.ServerCommon())
                }
            } else {
                // Any non-2xx status gets the same generic error, and the error body is not read.
                Either.Left(ServerError.ServerCommon())
            }
        } catch (e: Throwable) {
            println(e.message)
            // Thrown errors, such as network failures during the call, are printed and then
            // converted into the returned result.
            handleException(e)
        }
    }

    override suspend fun unregisterDevice(
        request: UnregisterRequest
    ): Either<Failure, UnregisterResponse> {
        return try {
            // Unlike registration, no base url is supplied here, so the endpoint comes from
            // AltoProtocol itself.
            val response = protocol.unregisterDevice(request)
            if (response.isSuccessful) {
                response.body()?.let {
                    // Same code 1 check as registration: an error carried in a successful body is
                    // routed to parseError.
                    if (it is BaseResponse && it.code == 1) {
                        // handle error message here
                        parseError(it)
                    } else {
                        Either.Right(it)
                    }
                } ?: run {
                    // Empty body on success gives a generic server error.
                    Either.Left(ServerError.ServerCommon())
                }
            } else {
                Either.Left(ServerError.ServerCommon())
            }
        } catch (e: Throwable) {
            println(e.message)
            // Exceptions are printed and turned into the returned result, as in registerDevice.
            handleException(e)
        }
    }
}
