/*
 * Starts the patient experience application for a URL fixed at construction: on invoke, the
 * application object turns the URL into launch parameters, which are then passed to its own start
 * call.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.configuration

import android.content.Context
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.manager.applications.impl.PatientExperienceApplication
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Starts the patient experience application with the given url.
 *
 * @property url String
 * @property patientApplication PatientExperienceApplication
 */
internal class ApplicationPxAction(context: Context, private val url: String) : ConnectibleAction {
    /**
     * This is a lazy Koin lookup that is given the context as its parameter.
     */
    private val patientApplication: PatientExperienceApplication by inject { parametersOf(context) }

    override suspend operator fun invoke() {
        patientApplication
            .startApplication(patientApplication.getParameters(url))
    }
}
