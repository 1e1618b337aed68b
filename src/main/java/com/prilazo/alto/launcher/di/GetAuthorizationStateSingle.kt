/*
 * Builds a GetAuthorizationStateUseCase from an AuthorizationRepository and a TokenRepository,
 * both resolved in the given Koin scope.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.AuthorizationRepository
import com.prilazo.alto.launcher.domain.repository.TokenRepository
import com.prilazo.alto.launcher.domain.usecase.auth.state.GetAuthorizationStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetAuthorizationStateSingle : Function2<Scope, ParametersHolder, Any> {
    /**
     * The arguments are positional, so their order must match the use case constructor, and a
     * missing definition for either makes get throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = GetAuthorizationStateUseCase(
        scope.get<AuthorizationRepository>(),
        scope.get<TokenRepository>(),
    )
}
