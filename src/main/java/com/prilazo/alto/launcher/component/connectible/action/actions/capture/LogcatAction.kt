/*
 * Runs a LogcatJob on each invocation; the job is built on first access of job and that same
 * instance is reused by every later call.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.capture

import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.job.logcat.LogcatJob
import com.prilazo.alto.launcher.domain.component.worker.WorkerJob
import com.prilazo.alto.launcher.domain.entities.common.OperationStatus

internal class LogcatAction : ConnectibleAction {

    val job: WorkerJob<OperationStatus> by lazy { LogcatJob() }

    override suspend operator fun invoke() {
        job.execute()
    }
}
