/*
 * Builds device messaging on the base socket. Registration listens on an event name built from the
 * configured uuid and decodes each payload. Events whose channel contains that uuid are pushed
 * into a shared flow exposed as events. Outgoing messages are serialized and sent with an ack, and
 * the suspended emit resumes with whichever outcome arrives first.
 */
package com.prilazo.network.socket.main

import com.prilazo.network.socket.BaseSocket
import com.prilazo.network.socket.BaseSocketImpl
import com.prilazo.network.socket.EventSerializer
import com.prilazo.network.socket.MessageAck
import com.prilazo.network.socket.main.error.EmitErrorSocketNotConnected
import com.prilazo.network.socket.main.signals.AltoMessageAck
import com.prilazo.network.socket.main.signals.AltoMessageSerializer
import com.prilazo.network.socket.main.signals.AltoSocketEvent
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import com.components.logger.ext.log
import io.socket.client.Socket
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.builtins.nullable
import org.json.JSONObject

internal class AltoSocketImpl(
    private val eventSerializer: EventSerializer,
    private val messageSerializer: AltoMessageSerializer
) : BaseSocketImpl(maxReconnectAttempts = Int.MAX_VALUE), AltoSocket {

    /**
     * Buffers up to 10 events for slow collectors and drops the oldest beyond that, so tryEmit
     * never fails. With no replay, events that arrive while nothing collects are lost.
     */
    private val socketEventsFlow = MutableSharedFlow<AltoSocketEvent>(
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun registerEvents(socket: Socket, configuration: BaseSocket.Configuration) {
        // With uuid 42 the listened event name is device_42.
        val beReceive = "${AltoSignals.In.be_receive}${configuration.uuid}"

        socket.on(beReceive) { onMessageReceive(it, beReceive, configuration.uuid) }
    }

    private fun onMessageReceive(args: Array<Any>, name: String, uuid: String) {
        val event = try {
            // Only the string form of the first argument is decoded. A JSON null gives a null
            // event, and a decoding failure is logged and also yields null.
            eventSerializer.json.decodeFromString(AltoSocketEvent.serializer().nullable, args.first().toString())
        } catch (e: Throwable) {
            eventSerializer.log(e, "Socket-Serializer")
            if (e.message != "No value for error") {
                eventSerializer.log(e, "Socket-Serializer")
            }
            null
        }

        val raw = "-- onEvent $name; payload: ${args.first()};"
        when {
            event == null -> log("$raw ****** body not parsed")
            // An event for a channel without this uuid is only logged and is never emitted.
            event.channel.contains(uuid) -> {
                log("$raw ****** parsed body: $event")
                socketEventsFlow.tryEmit(event)
            }
            else -> log("$raw channel: $uuid; ****** parsed body: $event")
        }
    }

    override val events: Flow<AltoSocketEvent> = socketEventsFlow

    override suspend fun emit(message: AltoSocketMessage): AltoMessageAck {
        // Every path resumes cont: immediately when not connected, or else through the ack, its
        // 3000 ms timeout, or the catch block.
        return suspendCoroutine { cont ->
            val socket = socket

            val isConnected = socketState == BaseSocket.State.Connected
            // Resumes at once with an Error carrying the unsent message and skips serialization.
            if (socket == null || !isConnected) {
                log("-- emit: warning state $socketState")
                runCatching { cont.resume(AltoMessageAck.Error(EmitErrorSocketNotConnected(), message = message)) }
                return@suspendCoroutine
            }

            val (name, body) = messageSerializer.serialize(message)
            log("-- emit: $name -> $body")

            try {
                // a second resume (ack after timeout or vice versa) throws and is ignored
                val messageAck = MessageAck(
                    onSuccess = { runCatching { cont.resume(AltoMessageAck.Success) } },
                    onTimeout = { runCatching { cont.resume(AltoMessageAck.Timeout) } },
                    timeout = 3000
                )

                // The timer starts before the emit, so an ack that arrives right away finds a job
                // to cancel.
                messageAck.startTimeout()
                socket.emit(name, JSONObject(body), messageAck)
            } catch (e: Throwable) {
                e.printStackTrace()
                // A failure while building the JSONObject or emitting is reported as Timeout, not
                // Error.
                runCatching { cont.resume(AltoMessageAck.Timeout) }
            }
        }
    }
}
