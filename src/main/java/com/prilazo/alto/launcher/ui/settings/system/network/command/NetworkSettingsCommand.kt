/*
 * Declares the one navigation command that leads to the network settings feature.
 */
package com.prilazo.alto.launcher.ui.settings.system.network.command

import com.jalvivio.presentation.component.router.command.CommandNavigation

sealed class NetworkSettingsCommand : CommandNavigation.FeatureCommand() {
  object NetworkSettings : NetworkSettingsCommand()
}
