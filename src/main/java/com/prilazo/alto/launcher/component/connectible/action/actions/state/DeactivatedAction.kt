/*
 * Sets the authorization state to DEACTIVATED and then shows the home screen, as one connectible
 * action. It follows the same order as ActivatedAction and differs only in the state it writes, so
 * the two should be changed together.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.state

import android.content.Context
import com.prilazo.alto.launcher.component.connectible.action.actions.home.ShowHomeScreenAction
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationStateParams
import com.prilazo.alto.launcher.domain.usecase.auth.state.SetAuthorizationStateUseCase
import org.koin.core.component.inject

class DeactivatedAction(
    context: Context
) : ConnectibleAction {

    private val showHomeScreenAction by lazy { ShowHomeScreenAction(context) }
    /**
     * Looked up from Koin on first use rather than at construction, so a missing binding fails
     * inside invoke.
     */
    private val authorizationStateUseCase by inject<SetAuthorizationStateUseCase>()

    override suspend fun invoke() {
        authorizationStateUseCase.execute(
            AuthorizationStateParams(AuthorizationState.DEACTIVATED)
        )
        // Reached only after the DEACTIVATED state call completes without throwing.
        showHomeScreenAction.invoke()
    }
}
