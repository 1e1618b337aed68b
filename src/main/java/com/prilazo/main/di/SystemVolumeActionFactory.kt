/*
 * Builds a SystemVolumeAction for Koin, supplying the audio controller found in the calling scope.
 */
package com.prilazo.main.di

import com.prilazo.main.action.be.SystemVolumeAction
import com.prilazo.utils.settings.AudioController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory para [com.prilazo.main.action.be.SystemVolumeAction].
 * Dependencias:
 * - [AudioController]: para control del volumen del sistema
 */
class SystemVolumeActionFactory : Function2<Scope, ParametersHolder, SystemVolumeAction> {
    override fun invoke(scope: Scope, params: ParametersHolder): SystemVolumeAction {
        // The named argument ties the resolved controller to the audioController parameter, so
        // reordering constructor parameters does not change the wiring; call parameters are
        // unused.
        return SystemVolumeAction(
            audioController = scope.get<AudioController>()
        )
    }
}
