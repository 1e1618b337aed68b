/*
 * Routes feature navigation commands: ParentCommand.Root goes to the delegate's backToRoot, and
 * every other command falls through to BaseCoordinator's handling.
 */
package com.prilazo.alto.launcher.ui.main

import com.prilazo.alto.launcher.ui.main.model.ParentCommand
import com.jalvivio.presentation.component.router.command.CommandNavigation
import com.jalvivio.presentation.ui.coordinator.BaseCoordinator
import com.jalvivio.presentation.ui.coordinator.CoordinatorOwner

open class BaseMainCoordinator(owner: CoordinatorOwner, private val delegate: Delegate) :
        BaseCoordinator(owner) {

    /**
     * The owner of this coordinator supplies this delegate, and it decides how the return to root
     * is carried out.
     */
    interface Delegate {
        fun backToRoot()
    }

    override fun navigateByFeature(command: CommandNavigation.FeatureCommand) {
        when (command) {
            is ParentCommand.Root -> delegate.backToRoot()
            else -> super.navigateByFeature(command)
        }
    }
}
