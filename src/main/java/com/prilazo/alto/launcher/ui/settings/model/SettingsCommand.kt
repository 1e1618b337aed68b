/*
 * Navigation command telling the router to collapse the settings menu.
 */
package com.prilazo.alto.launcher.ui.settings.model

import com.jalvivio.presentation.component.router.command.CommandNavigation

sealed class SettingsCommand : CommandNavigation.FeatureCommand() {
    object Collapse : SettingsCommand()
}
