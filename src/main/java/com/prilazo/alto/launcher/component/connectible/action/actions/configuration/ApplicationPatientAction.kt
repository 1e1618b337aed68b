/*
 * Wraps the start of the patient application in a ConnectibleAction, so a caller triggers it just
 * by invoking the action; the application object comes from Koin, which is given the constructor's
 * context.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.configuration

import android.content.Context
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.manager.applications.impl.PatientApplication
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Starts the patient application.
 *
 * @property patientApplication PatientApplication
 */
internal class ApplicationPatientAction(context: Context) : ConnectibleAction {
    /**
     * The Koin lookup is lazy, so it happens on the first invoke rather than at construction.
     */
    private val patientApplication: PatientApplication by inject { parametersOf(context) }

    override suspend operator fun invoke() {
        patientApplication.startApplication()
    }
}
