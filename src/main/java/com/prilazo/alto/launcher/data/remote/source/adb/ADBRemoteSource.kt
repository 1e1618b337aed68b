/*
 * Contract for fetching ADB keys, returning either a failure or the server response.
 */
package com.prilazo.alto.launcher.data.remote.source.adb

import com.prilazo.network.entities.adb.ADBResponse
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface ADBRemoteSource {

    suspend fun fetchAdbKeys(): Either<Failure, ADBResponse>
}
