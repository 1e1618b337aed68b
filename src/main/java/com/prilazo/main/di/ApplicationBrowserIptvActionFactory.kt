/*
 * Builds an ApplicationBrowserIptvAction for Koin from two dependencies resolved in the calling
 * scope.
 */
package com.prilazo.main.di

import com.prilazo.main.action.be.configuration.ApplicationBrowserIptvAction
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.ExtraBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [ApplicationBrowserIptvAction].
 */
internal class ApplicationBrowserIptvActionFactory : Function2<Scope, ParametersHolder, ApplicationBrowserIptvAction> {
    /**
     * The parameters holder is ignored; both arguments are looked up by type, and Koin throws if
     * either has no definition in the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ApplicationBrowserIptvAction = ApplicationBrowserIptvAction(
        scope.get<ActivitiesManager>(),
        scope.get<ExtraBuilder>()
    )
}
