/*
 * Keeps device authorization data in two local stores, one for authorization and one for the
 * device, and calls the remote source to register or unregister the device. Register and
 * unregister map the parameters to requests and the responses to results, then write or clear the
 * stored token, account and uuid. Authorization state is read and written directly in local
 * storage. The base URL is stored from the register parameter on registration, but from the URL
 * provider in saveDeviceData.
 */
package com.prilazo.alto.launcher.data.repository

import com.dalravex.storage.source.AuthorizationLocalSource
import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.data.mapper.RegisterMappers
import com.prilazo.alto.launcher.data.mapper.UnregisterMappers
import com.prilazo.alto.launcher.data.remote.source.auth.device.AuthorizationRemoteSource
import com.prilazo.alto.launcher.domain.entities.auth.register.RegisterParam
import com.prilazo.alto.launcher.domain.entities.auth.register.TokenEntity
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationStateParams
import com.prilazo.alto.launcher.domain.entities.auth.unregister.UnregisterParam
import com.prilazo.alto.launcher.domain.entities.device.params.DeviceParams
import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.prilazo.network.provider.UrlProvider
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.also
import com.jalvivio.domain.entities.map
import com.jalvivio.domain.entities.right

class AuthorizationRepositoryImpl(
    private val local: AuthorizationLocalSource,
    private val device: DeviceLocalSource,
    private val network: AuthorizationRemoteSource,
    private val urlProvider: UrlProvider,
) : AuthorizationRepository {
    /**
     * Each mapper is created on first use and then reused for every later call.
     */
    private val registerMapper by lazy { RegisterMappers() }
    private val unregisterMapper by lazy { UnregisterMappers() }

    override suspend fun getAuthorizationState(): Either<Failure.DataSourceException, AuthorizationState> {
        return try {
            right(local.state)
        } catch (e: Exception) {
            // Only this read wraps exceptions as a DataSourceException; setAuthorizationState lets
            // them propagate.
            Either.Left(Failure.DataSourceException(e))
        }
    }

    override suspend fun setAuthorizationState(param: AuthorizationStateParams): Either<Failure, AuthorizationState> {
        local.state = param.state
        // The state is read back from storage after the write rather than echoing the parameter.
        return Either.Right(local.state)
    }

    override suspend fun registerDevice(param: RegisterParam): Either<Failure, TokenEntity> {
        val request = registerMapper.map(param)
        return network.registerDevice(request, param.url).map { response ->
            registerMapper.map(response)
        }.also {
            // The also block reads token from the mapped TokenEntity; the parameter's name is
            // stored as the account and its url as the base URL.
            saveLocalData(it.token, param.name, param.uuid, param.url)
        }
    }

    override suspend fun unregisterDevice(param: UnregisterParam): Either<Failure, Unit> {
        val request = unregisterMapper.map(param)
        return network.unregisterDevice(request).map { response ->
            unregisterMapper.map(response)
        }.also {
            // Clears token, account, device name and uuid; accountID, baseURL and userInteracted
            // stay as they were.
            local.token = ""
            local.account = ""
            local.deviceName = ""
            local.uuid = ""
        }
    }

    override suspend fun saveDeviceData(param: DeviceParams): Either<Failure, Unit> {
        return try {
            local.account = param.account
            local.uuid = param.uuid
            local.accountID = param.accountID

            // Here the base URL comes from the URL provider, not from the parameters.
            device.baseURL = urlProvider.baseUrl

            right(Unit)
        } catch (e: Exception) {
            Either.Left(Failure.DataSourceException(e))
        }
    }

    private fun saveLocalData(token: String, account: String, uuid: String, baseURL: String) {
        // Registration is the only path in this class that sets userInteracted.
        device.userInteracted = true
        local.token = token
        local.account = account
        local.uuid = uuid
        device.baseURL = baseURL
    }
}
