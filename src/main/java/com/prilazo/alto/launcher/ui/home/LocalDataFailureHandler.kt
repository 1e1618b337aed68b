/*
 * Forwards each Failure to the bound HomeViewModel's handleFailure; invoke returns Unit and adds
 * no handling of its own.
 */
package com.prilazo.alto.launcher.ui.home

import com.jalvivio.domain.entities.Failure
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LocalDataFailureHandler(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleFailure", "handleFailure(Lcom/jalvivio/domain/entities/Failure;)V", 0),
    Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        (this.receiver as HomeViewModel).handleFailure(failure)
    }
}
