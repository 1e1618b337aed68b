package com.jalvivio.presentation.component.router.command

import androidx.navigation.NavDirections

/**
 * Navigation along a generated Safe Args direction, carried out by the router.
 */
sealed class NavDirection : CommandNavigation() {
    data class Direction(val direction: NavDirections) : NavDirection()
}
