/*
 * Calls AltoProtocol.getAdbKeys and folds every outcome into an Either. A successful body becomes
 * Right. An error code in the body, a missing body or a non-2xx status becomes a failure. Anything
 * thrown is converted by handleException.
 */
package com.prilazo.alto.launcher.data.remote.source.adb

import com.prilazo.alto.launcher.data.common.util.handleException
import com.prilazo.alto.launcher.data.common.util.parseError
import com.prilazo.alto.launcher.domain.entities.failure.ServerError
import com.prilazo.network.entities.adb.ADBResponse
import com.prilazo.network.entities.error.BaseResponse
import com.prilazo.network.protocol.AltoProtocol
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class ADBRemoteSourceImpl(private val protocol: AltoProtocol): ADBRemoteSource {

    override suspend fun fetchAdbKeys(): Either<Failure, ADBResponse> {
        return try {
            val response = protocol.getAdbKeys()
            if (response.isSuccessful) {
                response.body()?.let {
                    // An HTTP success can still carry code 1 in a BaseResponse body; that body is
                    // sent to parseError instead of being returned as a success.
                    if (it is BaseResponse && it.code == 1) {
                        // handle error message here
                        parseError(it)
                    } else {
                        Either.Right(it)
                    }
                } ?: run {
                    // Success status with no body is treated as a generic server error.
                    Either.Left(ServerError.ServerCommon())
                }
            } else {
                Either.Left(ServerError.ServerCommon())
            }
        } catch (e: Throwable) {
            println(e.message)
            // The thrown error is printed, then handleException turns it into the returned result.
            handleException(e)
        }
    }
}
