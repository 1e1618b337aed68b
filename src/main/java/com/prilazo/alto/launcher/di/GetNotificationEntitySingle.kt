/*
 * Creates a GetNotificationEntityUseCase backed by the DeviceRepository resolved from the scope
 * Koin passes in.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.prilazo.alto.launcher.domain.usecase.notification.GetNotificationEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetNotificationEntitySingle : Function2<Scope, ParametersHolder, Any> {
    /**
     * A new use case object is constructed on each call, and whether Koin reuses it depends on how
     * this definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = GetNotificationEntityUseCase(
        scope.get<DeviceRepository>(),
    )
}
