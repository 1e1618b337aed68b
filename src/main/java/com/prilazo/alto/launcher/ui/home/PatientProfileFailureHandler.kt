/*
 * Function object bound to one HomeViewModel that passes every Failure straight to handleFailure,
 * behaving the same as the other failure handlers here.
 */
package com.prilazo.alto.launcher.ui.home

import com.jalvivio.domain.entities.Failure
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PatientProfileFailureHandler(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleFailure", "handleFailure(Lcom/jalvivio/domain/entities/Failure;)V", 0),
    Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        (this.receiver as HomeViewModel).handleFailure(failure)
    }
}
