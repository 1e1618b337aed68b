/*
 * Calls the injected suspend function on a coroutine timer with a zero-second initial delay and a
 * 60-second repeat; startWorker replaces any existing timer and stopWorker stops and drops it.
 */
package com.prilazo.alto.launcher.component.worker.sync

import com.prilazo.alto.launcher.domain.component.worker.Worker
import com.prilazo.utils.timer.CoroutineTimerTask
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SyncWorker(
    private val execute: suspend () -> Unit,
) : Worker {


    private var timer: CoroutineTimerTask? = null

    /**
     * Seconds between runs, converted to a Duration each time the timer is built.
     */
    private var interval: Long = INTERVAL

    override fun startWorker() {
        timer?.stopWorker()
        timer = null
        timer = CoroutineTimerTask(
            delay = DELAY.toDuration(DurationUnit.SECONDS),
            repeat = interval.toDuration(DurationUnit.SECONDS),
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

    companion object {
        const val DELAY: Long = 0L
        const val INTERVAL: Long = 60L
    }
}
