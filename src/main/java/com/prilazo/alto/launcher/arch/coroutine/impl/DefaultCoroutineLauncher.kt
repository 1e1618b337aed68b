/*
 * Starts blocks in the injected scope with an exception handler attached. When supervisor is true,
 * each block runs inside supervisorScope, so one failing child launched there does not cancel its
 * siblings.
 */
package com.prilazo.alto.launcher.arch.coroutine.impl

import com.prilazo.alto.launcher.arch.coroutine.CoroutineLauncher
import com.prilazo.alto.launcher.arch.logger.Level
import com.prilazo.alto.launcher.arch.logger.Logger
import com.prilazo.alto.launcher.component.logger.LoggerFactory
import com.jalvivio.domain.entities.Failure
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

public class DefaultCoroutineLauncher(
    private val scope: CoroutineScope,
    handleFailure: ((Failure) -> Unit)? = null
) : CoroutineLauncher {

    /**
     * Created on first access; inside this class that only happens when a failure arrives without
     * a callback.
     */
    internal val logger: Logger by lazy {
        LoggerFactory.getLogger()
    }

    // Uncaught failures go to handleFailure when given, otherwise they are logged.
    private val errorHandler by lazy {
        CoroutineExceptionHandler { _, exception ->
            if (handleFailure != null) {
                handleFailure.invoke(Failure.CoroutineException(exception))
            } else {
                logger.log(level = Level.Error, throwable = exception)
            }
        }
    }

    override fun launch(
        supervisor: Boolean, block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(
        context = errorHandler
    ) {
        if (supervisor) {
            supervisorScope {
                block.invoke(this)
            }
        } else {
            // Without a supervisor, a failing child cancels this launched Job and its other
            // children.
            block.invoke(this)
        }
    }
}
