/*
 * Suspending no-argument function that calls HomeViewModel.fetchCurrentState on the bound view
 * model.
 */
package com.prilazo.alto.launcher.ui.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity is 1 because the JVM signature counts the Continuation parameter.
 */
internal class CurrentStateFetcher(viewModel: HomeViewModel) :
    FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "fetchCurrentState", "fetchCurrentState(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    suspend () -> Unit {
    override suspend fun invoke() {
        (this.receiver as HomeViewModel).fetchCurrentState()
    }
}
