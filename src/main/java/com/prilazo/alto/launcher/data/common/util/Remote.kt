/*
 * Turns Retrofit calls into Either results: call runs the request and sends thrown exceptions to
 * handleException. A successful body becomes Right unless it is a BaseResponse flagged with code
 * 1, which parseError maps to a ServerError by its message text.
 */
package com.prilazo.alto.launcher.data.common.util

import com.prilazo.alto.launcher.domain.entities.failure.ServerError
import com.prilazo.alto.launcher.domain.entities.failure.ServerError.ServerCommon
import com.prilazo.alto.launcher.domain.entities.failure.ServerError.ServerDeactivated
import com.prilazo.alto.launcher.domain.entities.failure.ServerError.ServerInvalidAccount
import com.prilazo.alto.launcher.domain.entities.failure.ServerError.ServerInvalidDevice
import com.prilazo.alto.launcher.domain.entities.failure.ServerError.ServerInvalidPassword
import com.prilazo.alto.launcher.domain.entities.failure.ServerError.ServerInvalidRequest
import com.prilazo.alto.launcher.domain.entities.failure.ServerError.ServerUnauthenticated
import com.prilazo.alto.launcher.domain.entities.failure.ServerError.ServerUnregistered
import com.prilazo.alto.launcher.domain.entities.failure.URLFailure
import com.prilazo.network.entities.error.BaseResponse
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.Failure.Common
import java.net.UnknownHostException
import retrofit2.Response

suspend inline fun <T> call(
    function: suspend () -> Response<T>
): Either<Failure, T> {
    val call = runCatching { function() }
    // Incase of crash
    call.onFailure {
        println(it.message)
        // onFailure is inline, so this return leaves call itself with the mapped failure instead
        // of continuing.
        return handleException(it)
    }
    val response = call.getOrThrow()
    try {
        if (response.isSuccessful) {
            // Return body if success
            val data = response.body()
            if (data != null) {
                // A body with code 1 counts as a server error even on an HTTP success; for
                // example, the message "Device Not Found" yields Left(ServerInvalidDevice()).
                if (data is BaseResponse && data.code == 1) {
                    return parseError(data)
                }
                return Either.Right(data)
            }
        }
        // Reached for any non-2xx status or a null body; for example, HTTP 500 gives
        // Left(ServerCommon()).
        return Either.Left(ServerCommon ())
    } catch (e: Throwable) {
        println(e.message)
        return handleException(e)
    }
}

/**
 * Separates unresolved hosts into URLFailure; every other throwable is wrapped in Common.
 */
fun handleException(e: Throwable): Either.Left<Failure> =
    when (e) {
        is UnknownHostException -> Either.Left(URLFailure)
        else -> Either.Left((Common(e)))
    }

/**
 * Matches messages exactly and case-sensitively, so "unauthenticated" falls to the else branch and
 * becomes ServerCommon carrying that text.
 */
fun parseError(data: BaseResponse): Either.Left<ServerError> =
    when (data.message) {
        "Invalid request" -> Either.Left(ServerInvalidRequest())
        "Device Not Found" -> Either.Left(ServerInvalidDevice())
        "Invalid Password" -> Either.Left(ServerInvalidPassword())
        "Invalid Account name or Password" -> Either.Left(ServerInvalidAccount())
        "Unauthenticated" -> Either.Left(
            ServerUnauthenticated()
        )
        "The selected device mac is invalid." -> Either.Left(ServerUnregistered())
        "Your device is deactivated" -> Either.Left(ServerDeactivated())
        else -> Either.Left(ServerCommon(data.message))
    }
