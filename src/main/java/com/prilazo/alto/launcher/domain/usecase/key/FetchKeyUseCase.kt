package com.prilazo.alto.launcher.domain.usecase.key

import com.prilazo.alto.launcher.domain.repository.KeyRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

/**
 * Fetches keys from the repository; the param is ignored and may be null.
 */
class FetchKeyUseCase(private val repository: KeyRepository) :
    AsyncUseCase() {
    override suspend fun execute(param: UseCase.Params?): Any {
        return repository.fetchKeys()
    }
}
