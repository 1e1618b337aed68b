package com.prilazo.alto.launcher.data.repository

import com.prilazo.alto.launcher.data.local.source.fota.FirmwareSource
import com.prilazo.alto.launcher.data.mapper.firmware.FirmwareLocalMapper
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareData
import com.prilazo.alto.launcher.domain.repository.FirmwareRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.flatMap
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.right

class FirmwareRepositoryImpl(private val source: FirmwareSource) : FirmwareRepository {

    private val mapper by lazy { FirmwareLocalMapper() }

    /**
     * A source that answers without firmware data is a failure.
     */
    override suspend fun loadFirmwareData(): Either<Failure, FirmwareData> =
        source.fetchFirmwareInfo().flatMap { info ->
            info?.let { right(mapper.map(it)) } ?: left(Failure.DataSourceException(NullPointerException("No firmware data")))
        }

    override suspend fun installUpdate(path: String): Either<Failure, Unit> = source.installUpdate(path)

    /**
     * Without a path the firmware service checks for an update itself and installs what it finds.
     */
    override suspend fun installUpdate(): Either<Failure, Unit> = source.checkUpdate()
}
