/*
 * Builds an UnregisteredAction for Koin from shared preferences, a file manager, a
 * profile-clearing use case and the home-screen action, each resolved by type from the scope.
 */
package com.prilazo.main.di

import android.content.SharedPreferences
import com.prilazo.alto.launcher.domain.usecase.profile.ClearDeviceProfileUseCase
import com.prilazo.main.action.be.UnregisteredAction
import com.prilazo.main.action.be.home.ShowHomeScreenAction
import com.components.file.FileManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [UnregisteredAction].
 */
internal class UnregisteredActionFactory : Function2<Scope, ParametersHolder, UnregisteredAction> {
    /**
     * SharedPreferences is fetched by type with no qualifier, so the scope needs an unqualified
     * definition of it.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UnregisteredAction = UnregisteredAction(
        scope.get<SharedPreferences>(),
        scope.get<FileManager>(),
        scope.get<ClearDeviceProfileUseCase>(),
        scope.get<ShowHomeScreenAction>()
    )
}
