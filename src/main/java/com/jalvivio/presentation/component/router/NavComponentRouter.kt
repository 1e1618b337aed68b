package com.jalvivio.presentation.component.router

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.jalvivio.domain.logger.Logger

/**
 * Router over a Navigation component controller.
 */
class NavComponentRouter(
    private val navController: NavController,
    private val logger: Logger
) : Router {

    override fun navigate(direction: NavDirections) {
        logger.log(this, Logger.Level.Debug, "navigate ${direction.actionId}")
        navController.navigate(direction)
    }

    override fun popToRoot() {
        logger.log(this, Logger.Level.Debug, "popToRoot")
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
