/*
 * Bound one-argument function that delivers each PatientEntity to
 * HomeViewModel.handlePatientProfile.
 */
package com.prilazo.alto.launcher.ui.home

import com.prilazo.alto.launcher.domain.entities.profile.patient.PatientEntity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The super call names the target method and its JVM signature, which must match
 * handlePatientProfile for reflection on this reference to resolve.
 */
internal class PatientProfileHandler(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handlePatientProfile", "handlePatientProfile(Lcom/prilazo/alto/launcher/domain/entities/profile/patient/PatientEntity;)V", 0),
    Function1<PatientEntity, Unit> {
    override fun invoke(profile: PatientEntity) {
        (this.receiver as HomeViewModel).handlePatientProfile(profile)
    }
}
