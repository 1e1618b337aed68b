/*
 * Declares one suspend call that fetches a list of KeyEntity values or a Failure.
 */
package com.prilazo.alto.launcher.domain.repository

import com.prilazo.alto.launcher.domain.entities.key.KeyEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface KeyRepository {

    suspend fun fetchKeys(): Either<Failure, List<KeyEntity>>
}
