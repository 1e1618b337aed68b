/*
 * Builds a SendCommandAction for Koin, handing it the socket manager and the local authorization
 * source found in the scope.
 */
package com.prilazo.main.di

import com.dalravex.storage.source.AuthorizationLocalSource
import com.prilazo.main.action.fe.SendCommandAction
import com.prilazo.main.socket.AltoSocketManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [com.prilazo.main.action.fe.SendCommandAction].
 */
internal class SendCommandActionFactory : Function2<Scope, ParametersHolder, SendCommandAction> {
    /**
     * Only type-based lookups are done here; the parameters holder is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SendCommandAction = SendCommandAction(
        scope.get<AltoSocketManager>(),
        scope.get<AuthorizationLocalSource>()
    )
}
