/*
 * Declares suspend calls to check for and install an update, each returning Unit or a Failure.
 */
package com.prilazo.alto.launcher.domain.repository

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface OTARepository {

    suspend fun checkUpdate(): Either<Failure, Unit>

    suspend fun installUpdate(): Either<Failure, Unit>
}
