/*
 * Closed set of ConnectibleActionEntity.ProcessedAction outcomes. Plain objects carry no data,
 * while the data classes carry the profile, signage or patient entity that goes with a mode.
 */
package com.prilazo.alto.launcher.domain.entities.connectable.action

import com.prilazo.alto.launcher.domain.entities.profile.ProfileEntity
import com.prilazo.alto.launcher.domain.entities.profile.patient.PatientEntity
import com.prilazo.alto.launcher.domain.entities.profile.signage.SignageEntity

sealed class Processed : ConnectibleActionEntity.ProcessedAction() {
    /**
     * Objects hold no state, so one shared instance serves every use and equality means identity.
     */
    object NewVersion : Processed()
    object ForceUpgrade : Processed()
    data class ProfileMode(
        val profileEntity: ProfileEntity
    ) : Processed()

    data class SignatureMode(
        val signageEntity: SignageEntity
    ) : Processed()

    /**
     * Data class equality compares the wrapped entity, so two instances are equal only when their
     * entities are equal.
     */
    data class PatientExperienceMode(
        val patientEntity: PatientEntity
    ) : Processed()

    object IptvMode : Processed()

    object PatientMode : Processed()
}
