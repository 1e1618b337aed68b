/*
 * Receives network events, decoding them from JSON when they arrive as text, and forwards each one
 * to either the serial manager or the key connector. Every event is handled in a coroutine on the
 * IO dispatcher while holding a mutex, so sends run one at a time. Serial or untyped events first
 * trigger a device scan if no serial device is connected. An event with a raw value is sent as is;
 * otherwise its name is mapped to a typed command.
 */
package com.prilazo.alto.launcher.component.connector

import com.prilazo.alto.launcher.component.connector.entities.EventCommand
import com.prilazo.alto.launcher.component.connector.entities.HDMISource
import com.prilazo.alto.launcher.component.connector.key.KeyConnector
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.network.entities.events.Event
import com.prilazo.network.provider.EventHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class ConnectorHandler(
    private val serialManager: SerialManager,
    private val keyConnector: KeyConnector,
    private val json: Json,
) : EventHandler, CoroutineScope {

    /**
     * Coroutines launched here run on the IO dispatcher as children of the handler's job, so
     * cancelling that job cancels every pending send.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * Attempts the serial connection once at construction, before any event arrives.
     */
    init {
        connectSerialIfDisconnected()
    }

    private var job = Job()

    /**
     * Shared by all launched sends, so the reconnect check and the send of two events never
     * interleave.
     */
    private val sendMutex = Mutex()


    /**
     * Scans only when no device is connected, so repeated calls with a live link do nothing.
     */
    private fun connectSerialIfDisconnected() {
        if (!serialManager.isConnected()) {
            serialManager.scanAndConnectToDevices()
        }
    }

    override fun onEvent(event: Event) {
        launch {
            withContext(Dispatchers.IO) {
                sendMutex.withLock {
                    // A null type is later routed to the key connector, but it still triggers the
                    // serial check here.
                    if (event.type == null || event.type == Event.Type.Serial) {
                        connectSerialIfDisconnected()
                    }
                    sendData(event)
                }
            }
        }
    }

    /**
     * Decoding runs on the caller's thread; only the send itself moves into a coroutine.
     */
    override fun onEvent(eventJson: String) {
        try {
            val event = json.decodeFromString(Event.serializer(), eventJson)
            onEvent(event)
        } catch (e: Throwable) {
            // Events that cannot be decoded are ignored
        }
    }

    private fun sendData(event: Event) {
        val eventConnector = getConnector(event.type)

        val value = event.value
        // A raw value takes precedence over the name: an event carrying both a value and POWER_ON
        // sends only the value.
        if (value != null) {
            eventConnector.send(value)
        } else {
            eventConnector.send(getCommandByName(event.name))
        }
    }

    /**
     * HDMI events go through the key connector; only the Serial type reaches the serial manager.
     */
    private fun getConnector(type: Event.Type?): Connector = when (type) {
        null -> keyConnector
        Event.Type.Serial -> serialManager
        Event.Type.HDMI -> keyConnector
        Event.Type.Key -> keyConnector
    }

    /**
     * A missing name yields Unrecognized, which is still passed to the connector rather than
     * dropped; SOURCE_4 has no name mapped to it here.
     */
    private fun getCommandByName(name: Event.Name?) = when (name) {
        null -> EventCommand.Unrecognized
        Event.Name.POWER_ON -> EventCommand.PowerToggle(EventCommand.PowerToggle.PowerMode.On)
        Event.Name.POWER_OFF -> EventCommand.PowerToggle(EventCommand.PowerToggle.PowerMode.Off)
        Event.Name.VOLUME_UP -> EventCommand.VolumeUp
        Event.Name.VOLUME_DOWN -> EventCommand.VolumeDown
        Event.Name.VOLUME_MUTE -> EventCommand.VolumeState(true)
        Event.Name.VOLUME_UNMUTE -> EventCommand.VolumeState(false)
        Event.Name.HDMI_SOURCE_1 -> EventCommand.HDMI(HDMISource.SOURCE_1)
        Event.Name.HDMI_SOURCE_2 -> EventCommand.HDMI(HDMISource.SOURCE_2)
        Event.Name.HDMI_SOURCE_3 -> EventCommand.HDMI(HDMISource.SOURCE_3)
    }
}
