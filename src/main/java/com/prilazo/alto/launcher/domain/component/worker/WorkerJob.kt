/*
 * Wraps one suspending unit of work whose result type each job chooses.
 */
package com.prilazo.alto.launcher.domain.component.worker

interface WorkerJob<Result> {
    suspend fun execute(): Result
}
