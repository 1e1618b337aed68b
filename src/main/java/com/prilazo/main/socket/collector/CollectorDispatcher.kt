package com.prilazo.main.socket.collector

import com.prilazo.main.entities.SocketAction
import com.jalvivio.domain.logger.Logger
import com.components.logger.ext.log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The CollectorDispatcher is the point of coordination between the EventsCollector and the ActionDispatcher.
 * It starts the EventsCollector, collects the SocketAction objects it emits and hands each of them to the
 * ActionDispatcher for execution. Failures during execution are logged.
 */
internal class CollectorDispatcher(
    val eventsCollector: EventsCollector,
    val sessionStateCollector: SessionStateCollector,
    val dispatcher: ActionDispatcher,
) : CoroutineScope {

    /**
     * The getter builds a fresh SupervisorJob on every access, so each launch in this class gets
     * its own unrelated parent and none of those coroutines can be cancelled through this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + SupervisorJob()
    private var job: Job? = null

    fun subscribeOnEventCollector(scope: CoroutineScope) {
        eventsCollector.collect(scope)
        // Cancelling the previous collection first keeps a repeat subscription from delivering
        // each action twice.
        job?.cancel()
        job = scope.launch {
            eventsCollector.items.collect { onSocketActionReceive(it) }
        }
    }

    private fun onSocketActionReceive(socketAction: SocketAction) {
        // Each action runs in its own coroutine, so a slow or failing execute never holds up
        // collection of the next one; the order of execution is not kept.
        launch {
            withContext(Dispatchers.IO) {
                runCatching {
                    dispatcher.execute(socketAction)
                }.onFailure {
                    log(this, it.message.toString(), Logger.Level.Error, it, "Socket Network")
                }
            }
        }
    }
}
