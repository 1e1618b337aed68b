package com.prilazo.main.action.be.state

import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationState
import com.prilazo.alto.launcher.domain.entities.auth.state.AuthorizationStateParams
import com.prilazo.alto.launcher.domain.usecase.auth.state.SetAuthorizationStateUseCase
import com.prilazo.main.action.ConnectibleAction
import com.prilazo.main.action.be.home.ShowHomeScreenAction

/**
 * Action that sets the authorization state to deactivated. It triggers the state
 * change and then shows the normal home screen.
 *
 * @property showHomeScreenAction Action for being triggered once the state has been changed
 * @property authorizationStateUseCase Set the state of the authorization of the device.
 */
class DeactivatedAction(
    private val showHomeScreenAction: ShowHomeScreenAction,
    private val authorizationStateUseCase: SetAuthorizationStateUseCase
) : ConnectibleAction() {

    /**
     * Invoke the action to change the [AuthorizationState] and to trigger the regular home.
     */
    override suspend fun execute(params: Params?): Result<Any> {
        return try {
            // The state is set before the home screen is shown, so the home screen sees the
            // deactivated state.
            authorizationStateUseCase
                .execute(AuthorizationStateParams(AuthorizationState.DEACTIVATED))

            // Runs only if the state change did not throw; any failure from either step becomes
            // Result.failure.
            showHomeScreenAction()
            Result.success(Unit)
        } catch (e: Throwable) {
            // Catching Throwable also wraps coroutine cancellation, so a cancelled caller receives
            // a failure result rather than the exception.
            Result.failure(e)
        }
    }

    override fun toString() = "DeactivatedAction"
}
