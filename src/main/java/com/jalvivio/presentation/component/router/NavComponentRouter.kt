package com.jalvivio.presentation.component.router

import androidx.navigation.NavController
import androidx.navigation.NavGraph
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
        // The start destination may have left the back stack (splash pops itself on its way home);
        // the root is then the lowest screen still on it.
        val root = navController.backStack.firstOrNull { it.destination !is NavGraph }?.destination?.id
            ?: navController.graph.startDestination
        navController.popBackStack(root, false)
    }
}
