package com.prilazo.main.action.be

import com.prilazo.main.action.ConnectibleAction
import com.prilazo.network.entities.events.Event
import com.prilazo.network.provider.EventHandler
import java.security.InvalidParameterException

/**
 * Hands a remote event to the event handler, which sends it to the display or plays it as keys.
 */
class OnEventTriggerAction(private val eventHandler: EventHandler) : ConnectibleAction() {

    data class Params(val event: Event) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> = runCatching {
        eventHandler.onEvent((params as? Params ?: throw InvalidParameterException()).event)
    }

    override fun toString() = "OnEventTriggerAction"
}
