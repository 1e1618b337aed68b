package com.prilazo.alto.launcher.data.repository

import com.prilazo.alto.launcher.data.local.source.ota.OTASource
import com.prilazo.alto.launcher.domain.repository.OTARepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class OTARepositoryImpl(private val source: OTASource) : OTARepository {

    override suspend fun checkUpdate(): Either<Failure, Unit> = source.checkUpdate()

    override suspend fun installUpdate(): Either<Failure, Unit> = source.installUpdate()
}
