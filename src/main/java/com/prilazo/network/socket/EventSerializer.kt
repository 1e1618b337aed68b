/*
 * Decodes the first argument of a socket event as JSON into the requested type and returns null on
 * any failure. Each failure is logged unless its message is exactly "No value for error".
 */
package com.prilazo.network.socket

import com.components.logger.ext.log
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Serializer for socket event parameters
 *
 * @property json Configurable json Instance
 */
class EventSerializer(val json: Json) {

    inline fun <reified E> extractEventParams(params: Array<Any>): E? {
        return try {
            // An empty params array throws here too, so the call yields null.
            json.decodeFromString(json.serializersModule.serializer(), params.first().toString())
        } catch (error: Throwable) {
            if (error.message != "No value for error") {
                log(error, "Socket-Serializer")
            }
            null
        }
    }
}
