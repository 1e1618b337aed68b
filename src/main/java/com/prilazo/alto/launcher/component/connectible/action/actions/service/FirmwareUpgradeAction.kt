/*
 * Runs a firmware update as a connectible action by executing a FirmwareUpdateJob and suspending
 * until it finishes.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.service

import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.job.service.FirmwareUpdateJob
import com.prilazo.alto.launcher.domain.component.worker.WorkerJob
import com.prilazo.alto.launcher.domain.entities.common.OperationStatus

class FirmwareUpgradeAction : ConnectibleAction {
    /**
     * Built on first access, and the same job instance is reused by every later invoke of this
     * action.
     */
    val job: WorkerJob<OperationStatus> by lazy { FirmwareUpdateJob() }
    override suspend fun invoke() {
        job.execute()
    }
}
