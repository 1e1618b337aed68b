/*
 * Passes one SystemSettingsEntity to a use case, wrapped as its UseCase.Params subclass.
 */
package com.prilazo.alto.launcher.domain.entities.device.params

import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity
import com.jalvivio.domain.usecase.UseCase

data class SystemSettingsParams(val entity: SystemSettingsEntity) : UseCase.Params()
