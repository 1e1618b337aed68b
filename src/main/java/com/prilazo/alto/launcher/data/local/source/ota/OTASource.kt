/*
 * Declares OTA update checking and installation, each returning Either with a Failure on error.
 */
package com.prilazo.alto.launcher.data.local.source.ota

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface OTASource {
    fun checkUpdate(): Either<Failure, Unit>

    fun installUpdate(): Either<Failure, Unit>
}
