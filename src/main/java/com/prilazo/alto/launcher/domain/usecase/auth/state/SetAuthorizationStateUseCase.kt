/*
 * Writes a new authorization state through the authorization repository and returns the
 * repository's Either result as is.
 */
package com.prilazo.alto.launcher.domain.usecase.auth.state

import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationStateParams
import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.usecase.AsyncUseCase
import com.jalvivio.domain.usecase.UseCase
import java.security.InvalidParameterException

class SetAuthorizationStateUseCase(
    private val repository: AuthorizationRepository
):AsyncUseCase<AuthorizationState>(){

    /**
     * This use case never builds a Left itself, so any Left failure can only come from the
     * repository call.
     */
    override suspend fun execute(param: UseCase.Params?):Either<Failure, AuthorizationState> =
        when(param){
          is AuthorizationStateParams->
              repository.setAuthorizationState(param)
            else-> throw InvalidParameterException()
        }
}
