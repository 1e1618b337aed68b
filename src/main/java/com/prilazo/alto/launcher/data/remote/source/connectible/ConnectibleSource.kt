/*
 * Defines the socket-backed data source. Joining and subscribing return event streams that the
 * caller collects. Heartbeat and notify are one-shot, non-suspending sends that report their
 * outcome straight away as either a Failure or an OperationStatus.
 */
package com.prilazo.alto.launcher.data.remote.source.connectible

import com.prilazo.alto.launcher.data.remote.entities.connectible.HeartbeatRequest
import com.prilazo.alto.launcher.data.remote.entities.connectible.NotifyRequest
import com.prilazo.alto.launcher.data.remote.entities.connectible.SocketEvent
import com.prilazo.alto.launcher.data.remote.entities.connectible.SocketStatus
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.domain.entities.common.OperationStatus
import com.prilazo.alto.launcher.domain.source.Source

import kotlinx.coroutines.flow.Flow

interface ConnectibleSource : Source {

    fun joinServer(
        uuid: String,
        accountID: String,
    ): Flow<Either<Failure, SocketStatus>>

    fun subscribeDevice(
        uuid: String,
    ): Flow<Either<Failure, SocketEvent>>

    fun pingServerLive(
        heartbeatRequest: HeartbeatRequest,
    ): Either<Failure, OperationStatus>

    fun notifyMessage(
        notifyRequest: NotifyRequest,
    ): Either<Failure, OperationStatus>
}
