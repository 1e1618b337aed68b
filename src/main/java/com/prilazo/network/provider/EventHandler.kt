/*
 * Receives events either as a JSON string or as a parsed Event.
 */
package com.prilazo.network.provider

import com.prilazo.network.entities.events.Event

interface EventHandler {
    fun onEvent(eventJson: String)
    fun onEvent(event: Event)
}
