package com.jalvivio.presentation.component.error

import android.view.View
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.logger.Logger

/**
 * Handler that only logs: failures carrying a throwable as errors, the others as warnings.
 */
open class BaseFailureHandler(private val logger: Logger) : ErrorHandler {

    override fun parseFailure(failure: Failure, view: View) {
        val throwable = when (failure) {
            is Failure.Common -> failure.throwable
            is Failure.CoroutineException -> failure.throwable
            is Failure.DataSourceException -> failure.throwable
            else -> null
        }
        if (throwable != null) {
            logger.log(this, Logger.Level.Error, throwable.message, throwable)
        } else {
            logger.log(this, Logger.Level.Warning, failure.toString())
        }
    }
}
