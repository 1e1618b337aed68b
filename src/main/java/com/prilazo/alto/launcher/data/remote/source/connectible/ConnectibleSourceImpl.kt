/*
 * Implements the socket data source over SocketProtocol by building JSON payloads and passing them
 * to the protocol. Joining sends the join payload and returns the protocol's default status
 * stream. Subscribing returns the device-event stream. Heartbeat and notify serialize their
 * request and emit it, turning any thrown exception into a SocketError.
 */
package com.prilazo.alto.launcher.data.remote.source.connectible

import com.prilazo.alto.launcher.data.remote.entities.connectible.HeartbeatRequest
import com.prilazo.alto.launcher.data.remote.entities.connectible.NotifyRequest
import com.prilazo.alto.launcher.data.remote.entities.connectible.SocketEvent
import com.prilazo.alto.launcher.data.remote.entities.connectible.SocketStatus
import com.prilazo.alto.launcher.data.remote.protocol.SocketProtocol
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.domain.entities.common.OperationStatus
import com.prilazo.alto.launcher.domain.entities.failure.SocketError

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ConnectibleSourceImpl(
    private val protocol: SocketProtocol,
) : ConnectibleSource {

    override fun joinServer(
        uuid: String,
        accountID: String,
    ): Flow<Either<Failure, SocketStatus>> {
        // The join is emitted when joinServer is called, not when the returned flow is collected,
        // so each call sends another join.
        protocol.emitJoin(
            uuid = uuid,
            json = buildJsonObject {
                put("device_uuid", uuid)
                put("name", uuid)
                put("account", accountID)
            }.toString(),
        )
        return protocol.getDefaultEvent()
    }

    override fun subscribeDevice(
        uuid: String,
    ): Flow<Either<Failure, SocketEvent>> {
        return protocol.getDeviceEvent()
    }

    override fun pingServerLive(
        heartbeatRequest: HeartbeatRequest,
    ): Either<SocketError, OperationStatus> {
        return try {
            // A null or blank deviceUuid, for example "  ", skips the send but still returns
            // SUCCESS.
            if (!heartbeatRequest.deviceUuid.isNullOrBlank()) {
                protocol.emitMessage(
                    json = Json.encodeToJsonElement(HeartbeatRequest.serializer(), heartbeatRequest).toString()
                )
            }
            Either.Right(OperationStatus.SUCCESS)
        } catch (exception: Exception) {
            // Exceptions from encoding or from emitMessage end here as a Left instead of reaching
            // the caller.
            Either.Left(SocketError(exception))
        }
    }

    override fun notifyMessage(
        notifyRequest: NotifyRequest,
    ): Either<SocketError, OperationStatus> {
        return try {
            protocol.emitMessage(
                json = Json.encodeToJsonElement(NotifyRequest.serializer(), notifyRequest).toString()
            )
            Either.Right(OperationStatus.SUCCESS)
        } catch (exception: Exception) {
            Either.Left(SocketError(exception))
        }
    }

}
