package com.jalvivio.domain.usecase

import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

/** Base class for use cases that are synchronous. e.g., validation, business logic, etc. */
abstract class SyncUseCase<Type> : UseCase<Type> {
    /**
     * Executes the use case with the given parameters.
     *
     * @param param any(output) A [Params] object or anything containing the necessary parameters
     *   for the use case, this is optional.
     * @return An [Either] object containing either a [Failure] or a [Type].
     */
    @Throws(InterruptedException::class)
    abstract fun execute(param: UseCase.Params? = null): Either<Failure, Type>

    /**
     * Runs on the calling thread, and the default onResult drops the result, so callers wanting it
     * must pass a callback.
     */
    @Throws(InterruptedException::class)
    operator fun invoke(param: UseCase.Params? = null, onResult: (Either<Failure, Type>) -> Unit = {}) =
        onResult(execute(param))
}
