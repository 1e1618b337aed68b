/*
 * Runs a suspend action once or repeatedly on Dispatchers.IO after an initial delay, logging each
 * failure as a warning. startWorker launches the loop and stores its Job. shutdown only clears a
 * flag that is checked before each run, while stopWorker also cancels the Job.
 */
package com.prilazo.utils.timer

import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CoroutineTimerTask(
    private val delay: Duration,
    private val repeat: Duration?,
    action: suspend () -> Unit
) : CoroutineScope {
    /**
     * A fresh Job is created on every read, so the launched coroutine has its own parent and is
     * reached only through job.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO
    private var job: Job? = null
    private val keepRunning = AtomicBoolean(true)
    private val tryAction: suspend () -> Unit = {
        try {
            action()
        } catch (ex: Throwable) {
            log("timer action failed: $action", Logger.Level.Warning, ex)
        }
    }

    fun startWorker() {
        job = launch {
            delay(delay)
            if (repeat == null) {
                if (keepRunning.get()) {
                    tryAction()
                }
            } else {
                while (true) {
                    if (!keepRunning.get()) {
                        break
                    }
                    tryAction()
                    // The period counts from the end of each run: with delay 1s, repeat 5s and a
                    // 2s action, runs start at about 1s, 8s and 15s.
                    delay(repeat)
                }
            }
        }
    }

    fun shutdown() {
        keepRunning.set(false)
    }

    fun stopWorker() {
        shutdown()
        job?.cancel("cancel() called")
    }

    companion object {
        fun start(
            delay: Duration = Duration.ZERO,
            repeat: Duration? = null,
            action: suspend () -> Unit
        ): CoroutineTimerTask {
            // Returns a task whose worker is already running.
            return CoroutineTimerTask(delay, repeat, action).apply {
                startWorker()
            }
        }
    }
}
