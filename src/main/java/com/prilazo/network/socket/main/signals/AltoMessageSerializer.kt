/*
 * Turns a socket message into a pair of event name and JSON text.
 */
package com.prilazo.network.socket.main.signals

import kotlinx.serialization.json.Json

class AltoMessageSerializer(private val json: Json) {
    fun serialize(message: AltoSocketMessage): Pair<String, String> {
        // Join messages use the "join" event; every other subtype uses "devicemessage".
        val eventName = if (message is AltoSocketMessage.Join) "join" else "devicemessage"
        val element = json.encodeToJsonElement(AltoSocketMessage.serializer(), message)
        return eventName to element.toString()
    }
}
