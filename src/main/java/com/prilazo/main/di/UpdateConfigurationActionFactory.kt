/*
 * Builds an UpdateConfigurationAction for Koin by resolving four profile use cases and four
 * application configuration actions from the calling scope. Resolving ApplicationPxAction and
 * ApplicationBrowserIptvAction runs their own factories in turn, which pull in the activities
 * manager and extra builder, so this one lookup can build a sizeable part of the graph.
 */
package com.prilazo.main.di

import com.prilazo.alto.launcher.domain.usecase.profile.GetBrowserIptvProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetDeviceProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetPatientProfileUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.GetSignageProfileUseCase
import com.prilazo.main.action.be.UpdateConfigurationAction
import com.prilazo.main.action.be.configuration.ApplicationBrowserIptvAction
import com.prilazo.main.action.be.configuration.ApplicationIPTVAction
import com.prilazo.main.action.be.configuration.ApplicationPxAction
import com.prilazo.main.action.be.configuration.ApplicationSignatureAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [UpdateConfigurationAction].
 */
internal class UpdateConfigurationActionFactory : Function2<Scope, ParametersHolder, UpdateConfigurationAction> {
    /**
     * Every argument has a different type, so a mismatch with the constructor order fails at
     * compile time rather than miswiring; a missing definition fails only when Koin resolves it
     * here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): UpdateConfigurationAction = UpdateConfigurationAction(
        scope.get<GetDeviceProfileUseCase>(),
        scope.get<GetSignageProfileUseCase>(),
        scope.get<GetBrowserIptvProfileUseCase>(),
        scope.get<GetPatientProfileUseCase>(),
        scope.get<ApplicationPxAction>(),
        scope.get<ApplicationBrowserIptvAction>(),
        scope.get<ApplicationSignatureAction>(),
        scope.get<ApplicationIPTVAction>()
    )
}
