/*
 * Fetches the list of KeyEntity values from the key repository and returns the repository's Either
 * unchanged.
 */
package com.prilazo.alto.launcher.domain.usecase.key

import com.prilazo.alto.launcher.domain.repository.KeyRepository
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import com.prilazo.alto.launcher.domain.entities.key.KeyEntity
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

class FetchKeyUseCase(private val repository: KeyRepository) :
    AsyncUseCase<List<KeyEntity>>() {
    /**
     * The param is never read, so null is as good as any other value here.
     */
    override suspend fun execute(param: UseCase.Params?): Either<Failure, List<KeyEntity>> {
        return repository.fetchKeys()
    }
}
