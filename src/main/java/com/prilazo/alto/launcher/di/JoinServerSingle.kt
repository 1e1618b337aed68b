/*
 * Builds a JoinServerUseCase from an AltoSocketManager and an AuthorizationLocalSource, both
 * resolved from the Koin scope given to invoke.
 */
package com.prilazo.alto.launcher.di

import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.alto.launcher.component.connectible.socket.JoinServerUseCase
import com.prilazo.main.socket.AltoSocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class JoinServerSingle : Function2<Scope, ParametersHolder, Any> {
    /**
     * These dependencies come from outside the launcher domain packages: a socket manager and a
     * storage source rather than a repository interface.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = JoinServerUseCase(
        scope.get<AltoSocketManager>(),
        scope.get<AuthorizationLocalSource>(),
    )
}
