package com.jalvivio.domain.usecase

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import kotlinx.coroutines.flow.Flow

/** Base class for use cases that observe a Flow of data.
 * Implementations of this class should use repository methods
 * that return Flow<Either<Failure, Result>> for data layer communication. */
abstract class SubscribeUseCase<Result> : UseCase<Result> {
    /**
     * Not suspend, so building the Flow must not block; errors should arrive as Failure items.
     */
    abstract fun execute(param: UseCase.Params? = null): Flow<Either<Failure, Result>>

    suspend operator fun invoke(
        param: UseCase.Params? = null,
        onResult: (Flow<Either<Failure, Result>>) -> Unit = {}
    ) {
        // This only builds the Flow; nothing is collected here, so the caller must collect it for
        // work to run.
        onResult(execute(param))
    }
}
