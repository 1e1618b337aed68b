package com.jalvivio.domain.usecase

/** Base interface for use cases used to redefine all use cases types. */
sealed interface UseCase<Result> {
    /** Represents the parameters for a use case. */
    open class Params
}
