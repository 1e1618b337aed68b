/*
 * Contract for executing socket actions in a suspending call, with a listener that receives
 * TextProvider values.
 */
package com.prilazo.main.socket.collector

import com.prilazo.main.entities.SocketAction
import io.common.resources.TextProvider

interface ActionDispatcher {

    fun attachDelegate(providerListener: (TextProvider) -> Unit)

    suspend fun execute(vararg action: SocketAction)

}
