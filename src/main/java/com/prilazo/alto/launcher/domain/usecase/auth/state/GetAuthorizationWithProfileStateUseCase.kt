/*
 * Resolves the authorization state behind a token check, then refreshes the device profile and
 * records device info before reporting the state. A Left from the token request becomes
 * UNREGISTERED. After the existing check on that state, the device profile is fetched. On success,
 * its account and accountID are saved with the parameter's uuid and the state is read again. A
 * ServerDeactivated failure maps to DEACTIVATED, and any other profile failure still yields the
 * repository's state.
 */
package com.prilazo.alto.launcher.domain.usecase.auth.state

import com.prilazo.alto.launcher.domain.entities.auth.AuthorizationParam
import com.prilazo.alto.launcher.domain.entities.auth.TokenParams
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.device.params.DeviceParams
import com.prilazo.alto.launcher.domain.entities.failure.ServerError
import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.prilazo.alto.launcher.domain.repository.TokenRepository
import com.prilazo.alto.launcher.domain.usecase.device.SaveDeviceInfoUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.entities.getOrNull
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class GetAuthorizationWithProfileStateUseCase(
    private val repository: AuthorizationRepository,
    private val tokenRepository: TokenRepository,
    private val getDeviceProfileUseCase: GetDeviceProfileUseCase,
    private val saveDeviceInfoUseCase: SaveDeviceInfoUseCase
):AsyncUseCase<AuthorizationState>(){
    
    override suspend fun execute(param: UseCase.Params?):Either<Failure, AuthorizationState>{
        val authParms = (param as? AuthorizationParam)?:AuthorizationParam()
        val state = tokenRepository.getToken(TokenParams(authParms.shouldFetch,authParms.uuid)).let {
            when(it){
                is Either.Right->repository.getAuthorizationState()
                else->Either.Right(AuthorizationState.UNREGISTERED)
            }
        }
        // Without a resolved state the result is passed on unchanged
        if (state.getOrNull() == null) return state
        // Past the check, the state computed above is never returned, because fetchData either
        // reads the repository's state again or reports DEACTIVATED.
        return fetchData(authParms.uuid)
    }

    /**
     * macAddress receives the uuid from the parameter and is only handed on to handleProfile so
     * that it can be stored with the device info.
     */
    private suspend fun fetchData(macAddress:String):Either<Failure, AuthorizationState>{
        return when(val deviceResponse = getDeviceProfileUseCase.execute()){
            is Either.Right -> handleProfile(deviceResponse.success,macAddress)
            is Either.Left -> when(deviceResponse.failure){
                is ServerError.ServerDeactivated -> Either.Right(AuthorizationState.DEACTIVATED)
                else -> repository.getAuthorizationState()
            }
        }
    }

    private suspend fun handleProfile(profile: ProfileEntity, macAddress:String):Either<Failure, AuthorizationState>{
        // The save result is not inspected, so the stored state is read and returned whether or
        // not saving succeeded.
        saveDeviceInfoUseCase.execute(DeviceParams(macAddress,profile.account,profile.accountID))
        return repository.getAuthorizationState()
    }
}
