/*
 * Creates an InsertNotificationEntityUseCase over the DeviceRepository resolved in the given
 * scope, the same repository type the notification lookup uses.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.repository.DeviceRepository
import com.prilazo.alto.launcher.domain.usecase.notification.InsertNotificationEntityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InsertNotificationEntitySingle : Function2<Scope, ParametersHolder, Any> {
    /**
     * Koin's get throws when no DeviceRepository definition is visible from this scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = InsertNotificationEntityUseCase(
        scope.get<DeviceRepository>(),
    )
}
