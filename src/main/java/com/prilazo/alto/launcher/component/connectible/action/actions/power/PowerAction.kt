/*
 * Turns power on or off through an injected PowerManager, chosen by the enabled flag.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.power

import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.domain.component.manager.power.PowerManager

import org.koin.core.component.inject

data class PowerAction(val enabled: Boolean): ConnectibleAction {
    /**
     * Koin resolves this lazily on first use in invoke, so Koin must be started by then.
     */
    private val powerManager: PowerManager by inject()

    override suspend fun invoke() {
        if (enabled) powerManager.on()
        else powerManager.off()
    }
}
