/*
 * Runs a service-controller job on a repeating coroutine timer whose interval is set to 30 minutes
 * when the object is built. startWorker stops any existing CoroutineTimerTask and starts a new one
 * with the base class's delay and interval, using the inherited execute as the action. stopWorker
 * stops the timer and drops it.
 */
package com.prilazo.alto.launcher.component.worker.service

import android.content.Context
import com.prilazo.alto.launcher.component.job.service.ServiceControllerJob
import com.prilazo.alto.launcher.domain.component.worker.BaseTimerWorker
import com.prilazo.alto.launcher.domain.component.worker.WorkerJob
import com.prilazo.alto.launcher.domain.usecase.profile.GetLocalDeviceProfileUseCase
import com.prilazo.utils.memory.MemoryController
import com.prilazo.utils.settings.AudioController
import com.prilazo.utils.system.SystemAPI
import com.prilazo.utils.timer.CoroutineTimerTask
import kotlin.time.Duration.Companion.minutes

class ServiceWorker(
    private val localDeviceProfileUseCase: GetLocalDeviceProfileUseCase,
    private val memoryController: MemoryController,
    private val audioController: AudioController,
    private val context: Context,
    private val systemAPI: SystemAPI
) : BaseTimerWorker() {

    private var timer: CoroutineTimerTask? = null
    /**
     * The job is built on the first read of job and reused after that. Only the audio controller
     * is passed into it.
     */
    private val jobHolder = lazy { ServiceControllerJob(audioController = audioController) }
    override val job: WorkerJob<Unit> get() = jobHolder.value

    override fun startWorker() {
        // The running timer is stopped before it is replaced, so repeated starts keep only one
        // timer active.
        timer?.stopWorker()
        timer = CoroutineTimerTask(
            delay = delay,
            repeat = interval,
            action = ::execute
        )
        timer?.startWorker()
    }

    override fun stopWorker() {
        timer?.stopWorker()
        timer = null
    }

    init {
        // This runs at construction, so the 30-minute interval is already in place when
        // startWorker first reads interval.
        initInterval(interval = 30.minutes)
    }

}
