/*
 * Builds a DeactivatedAction for Koin from a home-screen action and an authorization-state use
 * case, both resolved from the scope.
 */
package com.prilazo.main.di

import com.prilazo.alto.launcher.domain.usecase.auth.state.SetAuthorizationStateUseCase
import com.prilazo.main.action.be.home.ShowHomeScreenAction
import com.prilazo.main.action.be.state.DeactivatedAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [DeactivatedAction].
 */
internal class DeactivatedActionFactory : Function2<Scope, ParametersHolder, DeactivatedAction> {
    /**
     * ShowHomeScreenAction is itself resolved through Koin here, so a definition for it must be
     * reachable from the same scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DeactivatedAction = DeactivatedAction(
        scope.get<ShowHomeScreenAction>(),
        scope.get<SetAuthorizationStateUseCase>()
    )
}
