/*
 * Bound function that routes each Failure to HomeViewModel.handleFailure; the cast on the receiver
 * holds because the constructor accepts only a HomeViewModel.
 */
package com.prilazo.alto.launcher.ui.home

import com.jalvivio.domain.entities.Failure
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CurrentStateFailureHandler(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleFailure", "handleFailure(Lcom/jalvivio/domain/entities/Failure;)V", 0),
    Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        (this.receiver as HomeViewModel).handleFailure(failure)
    }
}
