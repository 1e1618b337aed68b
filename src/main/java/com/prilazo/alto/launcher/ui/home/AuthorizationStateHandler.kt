/*
 * Forwards each AuthorizationState to HomeViewModel.handleAuthorizationState as a bound
 * one-argument function.
 */
package com.prilazo.alto.launcher.ui.home

import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name, JVM signature and receiver passed here make it compare and reflect like a bound method
 * reference.
 */
internal class AuthorizationStateHandler(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleAuthorizationState", "handleAuthorizationState(Lcom/prilazo/alto/launcher/domain/entities/auth/state/AuthorizationState;)V", 0),
    Function1<AuthorizationState, Unit> {
    override fun invoke(state: AuthorizationState) {
        (receiver as HomeViewModel).handleAuthorizationState(state)
    }
}
