/*
 * Passes each Failure to the bound HomeViewModel's handleFailure, which is also the target of the
 * four other failure handler classes here.
 */
package com.prilazo.alto.launcher.ui.home

import com.jalvivio.domain.entities.Failure
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BrowserIptvProfileFailureHandler(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleFailure", "handleFailure(Lcom/jalvivio/domain/entities/Failure;)V", 0),
    Function1<Failure, Unit> {
    override fun invoke(failure: Failure) {
        (this.receiver as HomeViewModel).handleFailure(failure)
    }
}
