/*
 * Worker job that, on each execute call, asks the injected AudioController to disable safe media
 * volume and returns Unit.
 */
package com.prilazo.alto.launcher.component.job.service

import com.prilazo.alto.launcher.domain.component.worker.WorkerJob
import com.prilazo.utils.settings.AudioController
import org.koin.core.component.KoinComponent

class ServiceControllerJob(
    private val audioController: AudioController
) : WorkerJob<Unit>, KoinComponent {

    override suspend fun execute() {
        audioController.disableSafeMediaVolume()
    }
}
