/*
 * Builds an ApplicationPxAction for Koin, taking its activities manager and extra builder from the
 * calling scope.
 */
package com.prilazo.main.di

import com.prilazo.main.action.be.configuration.ApplicationPxAction
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.ExtraBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [ApplicationPxAction].
 */
internal class ApplicationPxActionFactory : Function2<Scope, ParametersHolder, ApplicationPxAction> {
    /**
     * Arguments are positional, so their order must match the constructor; the passed parameters
     * are not read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ApplicationPxAction = ApplicationPxAction(
        scope.get<ActivitiesManager>(),
        scope.get<ExtraBuilder>()
    )
}
