/*
 * Resolves the authorization state by first requesting a token and only then reading the stored
 * state from the authorization repository. Any failed token request (a Left) is reported as
 * Right(UNREGISTERED) rather than as a failure.
 */
package com.prilazo.alto.launcher.domain.usecase.auth.state

import com.prilazo.alto.launcher.domain.entities.auth.AuthorizationParam
import com.prilazo.alto.launcher.domain.entities.auth.TokenParams
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.prilazo.alto.launcher.domain.repository.TokenRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase

class GetAuthorizationStateUseCase(
    private val repository: AuthorizationRepository,
    private val tokenRepository: TokenRepository
):AsyncUseCase<AuthorizationState>(){

    override suspend fun execute(param: UseCase.Params?):Either<Failure, AuthorizationState>{
        // A null or non-AuthorizationParam parameter falls back to a default AuthorizationParam,
        // whose shouldFetch and uuid are passed into the token request.
        val authParms = (param as? AuthorizationParam)?:AuthorizationParam()
        return tokenRepository.getToken(TokenParams(authParms.shouldFetch,authParms.uuid)).let {
            when(it){
                is Either.Right->repository.getAuthorizationState()
                else->Either.Right(AuthorizationState.UNREGISTERED)
            }
        }
    }
}
