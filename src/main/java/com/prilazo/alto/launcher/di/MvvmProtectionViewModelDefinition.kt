/*
 * Builds a ProtectionViewModel for Koin from the scope's ConnectionManager and
 * VerifyPinCodeUseCase, passed in constructor order. If either type lacks a binding in the scope,
 * creating the view model fails.
 */
package com.prilazo.alto.launcher.di

import androidx.lifecycle.ViewModel
import com.prilazo.alto.launcher.domain.usecase.verifi.VerifyPinCodeUseCase
import com.prilazo.alto.launcher.ui.protection.ProtectionViewModel
import com.prilazo.net.components.ConnectionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MvvmProtectionViewModelDefinition : (Scope, ParametersHolder) -> ViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel = ProtectionViewModel(
        scope.get<ConnectionManager>(),
        scope.get<VerifyPinCodeUseCase>()
    )
}
