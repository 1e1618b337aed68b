package com.jalvivio.domain.entities

/**
 * Base Class for handling errors/failures/exceptions.
 * Every feature specific failure should extend [FeatureFailure] class.
 */
sealed class Failure {
    /**
     * The only failure whose throwable may be null; the others always carry a cause.
     */
    data class Common(val throwable: Throwable? = null) : Failure()

    data class DataSourceException(val throwable: Throwable) : Failure()

    data class CoroutineException(val throwable: Throwable) : Failure()

    /** Extend this class for feature specific failures.*/
    abstract class FeatureFailure : Failure()
}
