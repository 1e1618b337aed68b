package com.jalvivio.presentation.ui.coordinator

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import com.jalvivio.domain.entities.Failure
import com.jalvivio.domain.logger.Logger
import com.jalvivio.presentation.component.controller.model.action.CommandAction
import com.jalvivio.presentation.component.router.command.CommandNavigation
import com.jalvivio.presentation.component.router.command.NavDirection
import io.common.resources.extension.getString

/**
 * Carries out the actions a view model sends to its screen: navigation, failures and messages.
 * Screens with their own commands override navigateByFeature or onFeatureAction.
 */
open class BaseCoordinator(protected val owner: CoordinatorOwner) {

    protected val context: Context? get() = owner.requestContext()

    open fun onAction(action: CommandAction) {
        when (action) {
            is CommandAction.Navigation -> navigate(action.command)
            is CommandAction.HandleFailure -> handleFailure(action.failure)
            is CommandAction.ShowMessage -> context?.let {
                Toast.makeText(it, action.message.getString(it), Toast.LENGTH_SHORT).show()
            }
            is CommandAction.FeatureAction -> onFeatureAction(action)
        }
    }

    protected open fun navigate(command: CommandNavigation) {
        when (command) {
            is NavDirection.Direction -> owner.router.navigate(command.direction)
            is CommandNavigation.FeatureCommand -> navigateByFeature(command)
        }
    }

    open fun navigateByFeature(command: CommandNavigation.FeatureCommand) {
        owner.logger.log(this, Logger.Level.Warning, "Unhandled command $command")
    }

    protected open fun onFeatureAction(action: CommandAction.FeatureAction) {
        owner.logger.log(this, Logger.Level.Warning, "Unhandled action $action")
    }

    /**
     * The error handler gets the activity's content view; with no attached activity the failure
     * is only logged.
     */
    protected open fun handleFailure(failure: Failure) {
        val view = (context as? Activity)?.findViewById<View>(android.R.id.content)
        if (view != null) {
            owner.errorHandler.parseFailure(failure, view)
        } else {
            owner.logger.log(this, Logger.Level.Warning, failure.toString())
        }
    }
}
