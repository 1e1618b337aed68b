package com.prilazo.network.socket

import io.socket.client.Ack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Socket.IO acknowledgement that also races a timer; whichever fires first wins only if callers
 * ignore the second callback.
 */
internal class MessageAck(
    private val onSuccess: (data: Any?) -> Unit,
    private val onTimeout: (() -> Unit)? = null,
    private val timeout: Long = 10_000
) : Ack {

    private var job: Job? = null

    override fun call(vararg args: Any?) {
        // Stops the pending timeout so onTimeout is not invoked after an ack arrived; passes null
        // for an ack with no arguments.
        job?.cancel()
        onSuccess(args.firstOrNull())
    }

    fun startTimeout() {
        job = CoroutineScope(Dispatchers.Default).launch {
            delay(timeout)
            if (isActive) onTimeout?.invoke()
        }
    }
}
