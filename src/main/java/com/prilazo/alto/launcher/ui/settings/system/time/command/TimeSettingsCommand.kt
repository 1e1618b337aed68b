package com.prilazo.alto.launcher.ui.settings.system.time.command

import com.jalvivio.presentation.component.router.command.CommandNavigation

sealed class TimeSettingsCommand : CommandNavigation.FeatureCommand() {
    /**
     * Opens the time picker.
     */
    object DatePicker : TimeSettingsCommand()
}
