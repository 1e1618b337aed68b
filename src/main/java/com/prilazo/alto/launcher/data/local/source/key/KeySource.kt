/*
 * Declares a source that loads key data by file name, returning either a failure or the parsed key
 * response.
 */
package com.prilazo.alto.launcher.data.local.source.key

import com.prilazo.alto.launcher.data.local.entities.key.KeyResponse
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.domain.source.Source

interface KeySource : Source {

    suspend fun getKeys(fileName: String): Either<Failure, KeyResponse>
}
