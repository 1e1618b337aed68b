/*
 * Holds the interval state and job shared by timed workers. Subclasses seed the interval with
 * initInterval and run one pass through execute, which delegates to job. setInterval applies a new
 * nonzero interval and calls startWorker only when it differs from the last one applied.
 */
package com.prilazo.alto.launcher.domain.component.worker

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
abstract class BaseTimerWorker : Worker {

    protected val delay = 30.seconds
    protected val defaultInterval = 30.seconds
    protected var interval = defaultInterval
    /**
     * initInterval does not update this field, so after initInterval(60s) a setInterval(60s) still
     * sees 30s here and restarts the worker.
     */
    private var previousInterval = interval

    open fun initInterval(interval: Duration) {
        this.interval = interval
    }

    @OptIn(ExperimentalTime::class)
    open suspend fun execute() {
        job.execute()
    }

    // A null or zero duration keeps the current interval; the worker restarts only when the interval changes.
    open fun setInterval(duration: Duration?) {
        interval = duration?.let { if (it == 0.seconds) interval else it } ?: interval
        // Example: with the interval at 30s, setInterval(45s) restarts the worker, and a second
        // setInterval(45s) does nothing.
        if (previousInterval != interval) {
            previousInterval = interval
            startWorker()
        }
    }

    abstract val job: WorkerJob<*>
}
