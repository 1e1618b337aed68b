/*
 * Runs a ScreenRecordJob on each invocation.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.capture

import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.job.record.ScreenRecordJob
import com.prilazo.alto.launcher.domain.component.worker.WorkerJob
import com.prilazo.alto.launcher.domain.entities.common.OperationStatus

internal class ScreenRecordAction : ConnectibleAction {

    /**
     * Built lazily on first access and then kept, so every invocation executes the same job
     * instance rather than a fresh one.
     */
    val job: WorkerJob<OperationStatus> by lazy { ScreenRecordJob() }

    override suspend operator fun invoke() {
        job.execute()
    }
}
