package com.prilazo.main.action.fe

import com.components.terminal.Terminal
import com.components.terminal.entity.Command
import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.network.socket.main.signals.AltoSocketMessage.NotifyRequest
import java.security.InvalidParameterException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Runs the server's command in the device's root shell and answers with its output (or its error
 * output when it printed nothing else) under the same command id.
 */
class SendCommandAction(
    private val socketManager: AltoSocketManager,
    private val authorizationLocalSource: AuthorizationLocalSource,
) : ConnectibleAction(), KoinComponent {

    private val terminal: Terminal by inject()

    data class Params(val command: String, val commandId: String) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> = runCatching {
        val param = params as? Params ?: throw InvalidParameterException()
        val output = terminal.execute(Command.Raw(param.command)).fold(
            onSuccess = { if (it.isError) it.error else it.success },
            onFailure = { it.message.orEmpty() }
        )
        socketManager.emit(
            NotifyRequest(
                uuid = authorizationLocalSource.uuid,
                message = NotifyRequest.Message.Command.message,
                commandId = param.commandId,
                response = output,
                timestamp = System.currentTimeMillis()
            )
        )
    }

    override fun toString() = "SendCommandAction"
}
