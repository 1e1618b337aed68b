package com.jalvivio.domain.usecase

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

/** Base class for use cases that are asynchronous. e.g., io operations, database operations, etc. */
abstract class AsyncUseCase<Result> : UseCase<Result> {
    /**
     * A null param is the default when invoke is called without arguments.
     */
    abstract suspend fun execute(param: UseCase.Params? = null): Either<Failure, Result>

    suspend operator fun invoke(
        param: UseCase.Params? = null,
        onResult: (Either<Failure, Result>) -> Unit = {}
    ) {
        // The result is passed to onResult only after execute returns; a thrown exception skips
        // the callback.
        onResult(execute(param))
    }
}
