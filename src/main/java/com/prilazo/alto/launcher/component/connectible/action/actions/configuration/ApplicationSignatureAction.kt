/*
 * Starts the signage application for the one signage entity captured at construction. On invoke,
 * the entity's url and popupBlocker value go to the application's getParameters, and the result
 * goes to startApplication; both values are read only when invoke runs.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.configuration

import android.content.Context
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.manager.applications.impl.SignageApplication
import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Starts the signage application for the given signage entity.
 *
 * @property signageEntity SignageEntity
 * @property signageApplication SignageApplication
 */
internal class ApplicationSignatureAction(context: Context, private val signageEntity: SignageEntity) : ConnectibleAction {
    private val signageApplication: SignageApplication by inject { parametersOf(context) }

    override suspend operator fun invoke() {
        // The parameters are built in full before the start call, so startApplication receives
        // both entity values together.
        signageApplication.startApplication(
            signageApplication.getParameters(
                signageEntity.url,
                signageEntity.popupBlocker
            )
        )
    }
}
