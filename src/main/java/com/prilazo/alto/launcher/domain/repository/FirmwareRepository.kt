/*
 * Declares suspend calls that load firmware data and install an update. Each returns an Either
 * with a Failure or the value.
 */
package com.prilazo.alto.launcher.domain.repository

import com.prilazo.alto.launcher.domain.entities.fota.FirmwareData
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface FirmwareRepository {

    suspend fun loadFirmwareData(): Either<Failure, FirmwareData>

    /**
     * Overloaded with the parameterless installUpdate below; this one takes an explicit path.
     */
    suspend fun installUpdate(path: String): Either<Failure, Unit>

    suspend fun installUpdate(): Either<Failure, Unit>
}
