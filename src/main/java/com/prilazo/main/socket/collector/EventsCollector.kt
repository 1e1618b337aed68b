package com.prilazo.main.socket.collector

import com.prilazo.main.entities.SocketAction
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.main.socket.mapper.EventMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The EventsCollector collects events during an alive session and emits them as SocketAction
 * objects. Its responsibilities are as follows:
 *
 * 1. **Event Collection**: The EventsCollector collects events from the AltoSocketManager.
 *
 * 2. **Conversion to SocketAction**: Collected events are converted into SocketAction objects by the EventMapper
 *    and emitted through [items]. Mapping failures are printed and skipped.
 *
 */
class EventsCollector(
    private val socketManager: AltoSocketManager,
    private val eventMapper: EventMapper
) : BaseCollector<SocketAction> {

    private var job: Job? = null
    private val socketEventsFlow = MutableSharedFlow<SocketAction>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    override val items: Flow<SocketAction>
        get() = socketEventsFlow

    override fun collect(scope: CoroutineScope) {
        // A repeat call replaces the running collection instead of adding a second one.
        job?.cancel()
        job = scope.launch {
            socketManager.events.collect { event ->
                runCatching {
                    // tryEmit never suspends; once the 10 extra buffer slots are full and a
                    // subscriber lags, it returns false and the action is dropped silently. With
                    // no subscriber, emissions are lost, since replay is 0.
                    socketEventsFlow.tryEmit(eventMapper.map(event))
                }.onFailure {
                    it.printStackTrace()
                }
            }
        }
    }

    override fun dispose() {
        job?.cancel()
    }
}
