/*
 * Runs blocks in the given scope with one shared exception handler. The handler passes uncaught
 * errors to an optional callback, wrapped as Failure.CoroutineException. Supervisor mode wraps the
 * block in supervisorScope.
 */
package com.jalvivio.domain.coroutine.impl

import com.jalvivio.domain.coroutine.CoroutineLauncher
import com.jalvivio.domain.entities.Failure
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class DefaultCoroutineLauncher(
    private val scope: CoroutineScope,
    handleFailure: ((Failure) -> Unit)? = null
) : CoroutineLauncher {
    /**
     * Built once, on the first launch. With a null callback, uncaught exceptions still stop here
     * and are dropped.
     */
    private val errorHandler by lazy {
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                handleFailure?.invoke(Failure.CoroutineException(exception))
            }
        }
    }

    override fun launch(supervisor: Boolean, block: suspend CoroutineScope.() -> Unit): Job {
        return scope.launch(errorHandler) {
            if (supervisor) {
                // Child coroutines started by the block here can fail without cancelling their
                // siblings; a failure of the block itself still ends the job.
                supervisorScope {
                    block()
                }
            } else {
                block()
            }
        }
    }
}
