/*
 * Runs the injected snapshot job on a repeating coroutine timer, using the delay, interval and
 * execute() supplied by BaseTimerWorker; startWorker replaces any running timer and stopWorker
 * stops and clears it.
 */
package com.prilazo.alto.launcher.component.worker.snapshot

import com.prilazo.alto.launcher.domain.component.worker.BaseTimerWorker
import com.prilazo.alto.launcher.domain.component.worker.WorkerJob
import com.prilazo.main.action.fe.SnapshotJob
import com.prilazo.utils.timer.CoroutineTimerTask

class SnapshotWorker(
    private val snapshotJob: SnapshotJob,
) : BaseTimerWorker() {

    private val lazyJob: WorkerJob<Unit> by lazy {
        snapshotJob
    }

    override val job: WorkerJob<Unit>
        get() = lazyJob

    private var timer: CoroutineTimerTask? = null

    override fun startWorker() {
        // Stops the previous timer first, so calling startWorker twice never leaves two timers
        // firing.
        timer?.stopWorker()
        timer = CoroutineTimerTask(
            delay = delay,
            repeat = interval,
            action = {
                execute()
            }
        ).apply {
            startWorker()
        }

    }

    override fun stopWorker() {
        timer?.stopWorker()
        timer = null
    }
}
