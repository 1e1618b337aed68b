package com.prilazo.alto.launcher.data.repository

import com.dalravex.storage.source.DeviceLocalSource
import com.dalravex.storage.source.KeySource
import com.prilazo.alto.launcher.data.mapper.KeyMapper
import com.prilazo.alto.launcher.domain.entities.key.KeyEntity
import com.prilazo.alto.launcher.domain.repository.KeyRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.map

class KeyRepositoryImpl(
    private val source: KeySource,
    private val device: DeviceLocalSource,
) : KeyRepository {

    /**
     * Reads the key file named after the current pillow speaker.
     */
    override suspend fun fetchKeys(): Either<Failure, List<KeyEntity>> =
        source.getKeys(device.pillowName).map { response -> KeyMapper.map(response.keys.orEmpty()) }
}
