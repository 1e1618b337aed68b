package com.jalvivio.presentation.component.router

import androidx.navigation.NavDirections

interface Router {

    fun navigate(direction: NavDirections)

    /**
     * Pops the back stack down to its root: the graph's start destination, or the lowest screen left
     * on it when the start destination has popped itself.
     */
    fun popToRoot()
}
