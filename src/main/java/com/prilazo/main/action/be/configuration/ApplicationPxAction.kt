package com.prilazo.main.action.be.configuration

import com.prilazo.alto.launcher.domain.entities.profile.patient.PatientEntity
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.AppActivity
import com.prilazo.utils.applications.ExtraBuilder
import java.security.InvalidParameterException

/**
 * Starts the patient experience application with the patient profile's url and settings.
 */
class ApplicationPxAction(
    private val activitiesManager: ActivitiesManager,
    private val extraBuilder: ExtraBuilder
) : ConnectibleAction() {

    data class Params(val data: PatientEntity) : ConnectibleAction.Params()

    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> = runCatching {
        val entity = (params as? Params ?: throw InvalidParameterException()).data
        activitiesManager.startActivity(
            activity = AppActivity.PatientExperience,
            params = extraBuilder.getPatientExtra(
                entity.url,
                entity.type,
                entity.audioInput,
                entity.audioInputCode,
                entity.audioOutput,
                entity.videoPlayer,
                entity.codecBitrateLimit
            )
        )
    }

    override fun toString() = "ApplicationPxAction"
}
