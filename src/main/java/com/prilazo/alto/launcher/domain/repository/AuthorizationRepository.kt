/*
 * Declares the suspend contract for registering and unregistering a device, saving its data, and
 * reading or writing its authorization state. Every call returns an Either that holds either a
 * Failure or the result, so callers must handle both outcomes.
 */
package com.prilazo.alto.launcher.domain.repository

import com.prilazo.alto.launcher.domain.entities.auth.register.RegisterParam
import com.prilazo.alto.launcher.domain.entities.auth.register.TokenEntity
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationStateParams
import com.prilazo.alto.launcher.domain.entities.auth.unregister.UnregisterParam
import com.prilazo.alto.launcher.domain.entities.device.params.DeviceParams
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure

interface AuthorizationRepository {

    /**
     * On success, registration yields a TokenEntity rather than Unit.
     */
    suspend fun registerDevice(param: RegisterParam): Either<Failure, TokenEntity>

    suspend fun unregisterDevice(param: UnregisterParam): Either<Failure, Unit>

    suspend fun saveDeviceData(param: DeviceParams): Either<Failure, Unit>

    suspend fun getAuthorizationState(): Either<Failure, AuthorizationState>

    /**
     * Hands back an AuthorizationState along with the write, so a caller can use it without a
     * separate getAuthorizationState read.
     */
    suspend fun setAuthorizationState(param: AuthorizationStateParams): Either<Failure, AuthorizationState>
}
