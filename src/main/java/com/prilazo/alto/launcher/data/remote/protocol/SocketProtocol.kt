/*
 * Abstracts a socket connection: it sends JSON messages and joins, handles connect, disconnect and
 * reconnect, and offers two event streams whose items hold either a Failure or a SocketEvent or
 * SocketStatus.
 */
package com.prilazo.alto.launcher.data.remote.protocol

import com.prilazo.alto.launcher.data.remote.entities.connectible.SocketEvent
import com.prilazo.alto.launcher.data.remote.entities.connectible.SocketStatus
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

import kotlinx.coroutines.flow.Flow

interface SocketProtocol {

    fun emitMessage(json: String)

    fun emitJoin(
        json: String,
        uuid: String,
    )

    fun reconnect()

    fun connect()

    fun disconnect()

    fun subscribeDevice(uuid: String)

    fun getDeviceEvent(): Flow<Either<Failure, SocketEvent>>

    fun getDefaultEvent(): Flow<Either<Failure, SocketStatus>>

}
