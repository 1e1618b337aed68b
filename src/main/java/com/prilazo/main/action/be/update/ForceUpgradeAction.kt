package com.prilazo.main.action.be.update

import com.jalvivio.domain.entities.getOrThrow
import com.prilazo.alto.launcher.domain.usecase.upgrade.InstallUpgradeUseCase
import com.prilazo.main.action.ConnectibleAction

/**
 * Has the OTA service install the launcher's new version at once.
 */
class ForceUpgradeAction(private val installUpgradeUseCase: InstallUpgradeUseCase) : ConnectibleAction() {

    override suspend fun execute(params: Params?): Result<Any> = runCatching {
        installUpgradeUseCase.execute().getOrThrow()
    }

    override fun toString() = "ForceUpgradeAction"
}
