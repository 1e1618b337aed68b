/*
 * Builds a ProfileModifiedAction for Koin by resolving two profile use cases and a signature
 * configuration action from the calling scope; nothing is taken from the call parameters.
 */
package com.prilazo.main.di

import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetSignageProfileUseCase
import com.prilazo.main.action.be.ProfileModifiedAction
import com.prilazo.main.action.be.configuration.ApplicationSignatureAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [ProfileModifiedAction].
 */
internal class ProfileModifiedActionFactory : Function2<Scope, ParametersHolder, ProfileModifiedAction> {
    /**
     * The three lookups run in argument order on each call, and a missing definition stops
     * construction with a Koin error before the action exists.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileModifiedAction = ProfileModifiedAction(
        scope.get<GetDeviceProfileUseCase>(),
        scope.get<GetSignageProfileUseCase>(),
        scope.get<ApplicationSignatureAction>()
    )
}
