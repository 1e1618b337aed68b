package com.prilazo.main.action.be.state

import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationStateParams
import com.prilazo.alto.launcher.domain.usecase.auth.state.SetAuthorizationStateUseCase
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.action.be.home.ShowHomeScreenAction

/**
 * Action that sets the authorization state to registered, then shows the normal home screen.
 *
 * @property showHomeScreenAction Action triggered once the state has been changed
 * @property authorizationStateUseCase Sets the state of the authorization of the device.
 */
class ActivatedAction(
    private val showHomeScreenAction: ShowHomeScreenAction,
    private val authorizationStateUseCase: SetAuthorizationStateUseCase
) : ConnectibleAction() {

    /**
     * The state is stored before the home screen is shown, so the screen sees the registered state
     * when it reads it.
     */
    override suspend fun execute(params: Params?): Result<Any> = runCatching {
        authorizationStateUseCase.execute(AuthorizationStateParams(AuthorizationState.REGISTERED))
        showHomeScreenAction()
        Unit
    }

    override fun toString() = "ActivatedAction"
}
