/*
 * Declares the server-link operations of a Repository: joining and device subscription stream
 * their results as Flows of Either, while notifying and pinging return one Either directly.
 */
package com.prilazo.alto.launcher.domain.repository

import com.prilazo.alto.launcher.domain.common.repository.Repository
import com.prilazo.alto.launcher.domain.entities.application.ApplicationInfo
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.prilazo.alto.launcher.domain.entities.common.OperationStatus
import com.prilazo.alto.launcher.domain.entities.connectable.ConnectibleStatus
import com.prilazo.alto.launcher.domain.entities.connectable.action.ConnectibleActionEntity
import com.prilazo.alto.launcher.domain.entities.device.DeviceData
import com.prilazo.alto.launcher.domain.entities.fota.FirmwareData
import kotlinx.coroutines.flow.Flow

interface ConnectibleRepository : Repository {
    /**
     * Failures are emitted as values in the same stream as statuses.
     */
    fun joinServer(): Flow<Either<Failure, ConnectibleStatus>>

    fun subscribeDevice(): Flow<Either<Failure, ConnectibleActionEntity>>

    /**
     * Gives back a single status or Failure per call, not a stream.
     */
    fun notifyServer(message: String): Either<Failure, OperationStatus>

    /**
     * Uptime, IP address and network type arrive as plain strings formatted by the caller.
     */
    fun pingServerLive(
        uptime: String,
        ipAddress: String,
        networkType: String,
        deviceData: DeviceData,
        firmwareInfo: FirmwareData,
        applications: List<ApplicationInfo>
    ): Either<Failure, OperationStatus>
}
