/*
 * Declares firmware operations: fetching info, checking for an update, installing one from a path,
 * and sending a heartbeat, each reporting errors through Either.
 */
package com.prilazo.alto.launcher.data.local.source.fota

import com.dalravex.storage.entities.firmware.FirmwareInformationData
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface FirmwareSource {

    suspend fun fetchFirmwareInfo(): Either<Failure, FirmwareInformationData?>
    fun checkUpdate(): Either<Failure, Unit>

    fun installUpdate(path: String): Either<Failure, Unit>
    suspend fun sendHeartbeat(): Either<Failure, Unit>
}
