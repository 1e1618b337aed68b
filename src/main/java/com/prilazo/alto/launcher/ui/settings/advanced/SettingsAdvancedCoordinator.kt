/*
 * Turns the advanced-settings navigation commands into platform actions. The view model emits
 * AdvancedSettingsCommand values, and this coordinator either starts the AppActivity.DroidSettings
 * activity through ActivitiesManager or launches the supplied result launcher for a zip file.
 * Every other feature command goes to BaseCoordinator.
 */
package com.prilazo.alto.launcher.ui.settings.advanced

import androidx.activity.result.ActivityResultLauncher

import com.prilazo.alto.launcher.ui.settings.advanced.command.AdvancedSettingsCommand
import com.prilazo.utils.applications.ActivitiesManager
import com.prilazo.utils.applications.AppActivity
import com.jalvivio.presentation.component.router.command.CommandNavigation
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.jalvivio.presentation.ui.coordinator.CoordinatorOwner

class SettingsAdvancedCoordinator(
    owner: CoordinatorOwner,
    private val manager: ActivitiesManager,
    private val activityResult: ActivityResultLauncher<String>
) : BaseCoordinator(owner) {

    /**
     * Only the two AdvancedSettingsCommand cases are handled here.
     */
    override fun navigateByFeature(command: CommandNavigation.FeatureCommand) {
        if(command is AdvancedSettingsCommand.AdvancedSettings) {
            // With a null context nothing starts, and the command is dropped without an error.
            context?.let { manager.startActivity(it, AppActivity.DroidSettings) }
        } else if(command is AdvancedSettingsCommand.LocalFileChoose) {
            // The MIME type is the launcher's input, so the picked result reaches whoever
            // registered the launcher, not this coordinator.
            activityResult.launch("application/zip")
        } else {
            super.navigateByFeature(command)
        }
    }

}
