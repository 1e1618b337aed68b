package com.prilazo.main.action.be.update

import com.prilazo.alto.launcher.domain.usecase.upgrade.GetAvailableUpgradesUseCase
import com.prilazo.main.action.BaseForegroundAction
import com.prilazo.main.action.ConnectibleAction

/**
 * Action for checking for available new versions
 *
 * @property getAvailableUpgradesUseCase [UseCase] for checking if there is new release of this app
 */
class NewVersionCheckAction(
    private val getAvailableUpgradesUseCase: GetAvailableUpgradesUseCase,
) : BaseForegroundAction() {

    /**
     * Check for new version update
     *
     * @return [Result] type safe instance for consistent result handling, wrapping the use case's [Either]
     */
    override suspend fun execute(params: ConnectibleAction.Params?): Result<Any> = runCatching {
        // The use case's return value becomes the success payload; only thrown exceptions become
        // Result.failure.
        getAvailableUpgradesUseCase.execute()
    }

    /**
     * Fixed name, so every instance prints the same.
     */
    override fun toString(): String {
        return "NewVersionCheckAction"
    }

}
