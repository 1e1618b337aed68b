/*
 * Handles the network-settings command by opening the system Wi-Fi settings screen and passes
 * every other command to the base coordinator.
 */
package com.prilazo.alto.launcher.ui.settings.system.network

import android.content.Intent
import android.provider.Settings

import com.prilazo.alto.launcher.ui.settings.system.network.command.NetworkSettingsCommand
import com.jalvivio.presentation.component.router.command.CommandNavigation
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.jalvivio.presentation.ui.coordinator.CoordinatorOwner

class SystemNetworkCoordinator(owner: CoordinatorOwner) : BaseCoordinator(owner) {
    override fun navigateByFeature(command: CommandNavigation.FeatureCommand) {
        when (command) {
            is NetworkSettingsCommand.NetworkSettings -> context?.startActivity(
                Intent(Settings.ACTION_WIFI_SETTINGS)
            )
            else -> super.navigateByFeature(command)
        }
    }
}
