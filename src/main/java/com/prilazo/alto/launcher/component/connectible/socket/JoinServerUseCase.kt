package com.prilazo.alto.launcher.component.connectible.socket

import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.network.socket.main.signals.AltoMessageAck
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.right
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import kotlinx.coroutines.coroutineScope

/**
 * Waits until the socket is connected, then joins the server as this device. The socket's state
 * machine keeps the join and sends it again after each reconnect. The param is ignored.
 */
class JoinServerUseCase(
    private val socketManager: AltoSocketManager,
    private val local: AuthorizationLocalSource,
) : AsyncUseCase<Unit>() {

    override suspend fun execute(param: UseCase.Params?): Either<Failure, Unit> = coroutineScope {
        when (val connected = socketManager.connect(this)) {
            is Either.Left -> connected
            is Either.Right -> {
                // The uuid doubles as the display name, as in the join the server has always
                // received.
                val join = AltoSocketMessage.Join(uuid = local.uuid, name = local.uuid, account = local.accountID)
                when (val ack = socketManager.emit(join)) {
                    is AltoMessageAck.Error -> left(Failure.Common(ack.throwable))
                    else -> right(Unit)
                }
            }
        }
    }
}
