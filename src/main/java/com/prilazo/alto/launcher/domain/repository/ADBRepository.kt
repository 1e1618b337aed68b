/*
 * Declares suspend calls that return ADB keys either as a list of strings or as one File, each
 * paired with a possible Failure.
 */
package com.prilazo.alto.launcher.domain.repository

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import java.io.File

interface ADBRepository {

    suspend fun fetchADBKeys(): Either<Failure, List<String>>

    suspend fun fetchADBKeysData(): Either<Failure, File>
}
