/*
 * Builds a ShowHomeScreenAction for Koin with the activities manager from the calling scope; the
 * deactivated and unregistered action factories resolve this action as one of their dependencies.
 */
package com.prilazo.main.di

import com.prilazo.main.action.be.home.ShowHomeScreenAction
import com.prilazo.utils.applications.ActivitiesManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [ShowHomeScreenAction].
 */
internal class ShowHomeScreenActionFactory : Function2<Scope, ParametersHolder, ShowHomeScreenAction> {
    override fun invoke(scope: Scope, params: ParametersHolder): ShowHomeScreenAction = ShowHomeScreenAction(
        scope.get<ActivitiesManager>()
    )
}
