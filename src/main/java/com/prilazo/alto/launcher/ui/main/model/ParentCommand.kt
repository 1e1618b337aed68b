/*
 * Navigation command type whose Root object BaseMainCoordinator turns into backToRoot.
 */
package com.prilazo.alto.launcher.ui.main.model

import com.jalvivio.presentation.component.router.command.CommandNavigation

sealed class ParentCommand : CommandNavigation.FeatureCommand() {
    object Root : ParentCommand()
}
