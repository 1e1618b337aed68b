/*
 * Navigation commands for the advanced settings feature, one for the settings screen and one for
 * local file choosing.
 */
package com.prilazo.alto.launcher.ui.settings.advanced.command

import com.jalvivio.presentation.component.router.command.CommandNavigation

sealed class AdvancedSettingsCommand : CommandNavigation.FeatureCommand() {
    object AdvancedSettings : AdvancedSettingsCommand()
    object LocalFileChoose : AdvancedSettingsCommand()
}
