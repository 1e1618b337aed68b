package com.prilazo.alto.launcher.domain.common.usecase

/** Base interface for use cases used to redefine all use cases types. */
sealed interface UseCase<Result> {
    /** Represents the parameters for a use case. */
    class Params
}
