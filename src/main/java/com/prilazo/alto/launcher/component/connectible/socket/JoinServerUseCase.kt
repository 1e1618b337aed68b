package com.prilazo.alto.launcher.component.connectible.socket

import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.alto.launcher.domain.entities.connectable.ConnectibleStatus
import com.prilazo.main.socket.AltoSocketManager
import com.prilazo.network.socket.BaseSocket
import com.prilazo.network.socket.main.signals.AltoMessageAck
import com.prilazo.network.socket.main.signals.AltoSocketMessage
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.left
import com.jalvivio.domain.entities.right
import com.jalvivio.domain.usecase.SubscribeUseCase
import com.jalvivio.domain.usecase.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Connects the socket, joins the server as this device and then reports every connection state
 * as CONNECTED or DISCONNECTED. A failed connect or join is emitted as a Left and ends the flow.
 * Nothing runs until the flow is collected; the param is ignored.
 */
class JoinServerUseCase(
    private val socketManager: AltoSocketManager,
    private val local: AuthorizationLocalSource,
) : SubscribeUseCase<ConnectibleStatus>() {

    override fun execute(param: UseCase.Params?): Flow<Either<Failure, ConnectibleStatus>> = channelFlow {
        val connected = socketManager.connect(this)
        if (connected is Either.Left) {
            send(connected)
            return@channelFlow
        }
        // The uuid doubles as the display name, as in the join the server has always received.
        val ack = socketManager.emit(AltoSocketMessage.Join(uuid = local.uuid, name = local.uuid, account = local.accountID))
        if (ack is AltoMessageAck.Error) {
            send(left(Failure.Common(ack.throwable)))
            return@channelFlow
        }
        socketManager.state.collect {
            send(right(if (it == BaseSocket.State.Connected) ConnectibleStatus.CONNECTED else ConnectibleStatus.DISCONNECTED))
        }
    }
}
