/*
 * Runs the heartbeat on a repeating coroutine timer that uses the base class's delay and interval.
 * On each tick, execute runs the inherited behaviour first and then sends a heartbeat through the
 * firmware source. stopWorker stops the timer and drops it, so startWorker can be called again
 * later.
 */
package com.prilazo.alto.launcher.component.worker.ping

import com.prilazo.alto.launcher.component.job.heartbeat.HeartbeatJob
import com.prilazo.alto.launcher.data.local.source.fota.FirmwareSource
import com.prilazo.alto.launcher.domain.component.worker.BaseTimerWorker
import com.prilazo.alto.launcher.domain.component.worker.WorkerJob
import com.prilazo.utils.timer.CoroutineTimerTask

class HeartbeatWorker(
    private val fotaManager: FirmwareSource,
    private val heartbeatJob: HeartbeatJob
) : BaseTimerWorker() {

    private var timer: CoroutineTimerTask? = null
    private val jobHolder = lazy { heartbeatJob }
    override val job: WorkerJob<Unit> get() = jobHolder.value

    override fun startWorker() {
        // The old timer is stopped first so that calling startWorker twice never leaves two timers
        // firing.
        timer?.stopWorker()
        timer = null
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

     override suspend fun execute() {
        super.execute()
        fotaManager.sendHeartbeat()
    }
}
