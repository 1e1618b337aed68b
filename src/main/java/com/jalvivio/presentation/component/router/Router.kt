package com.jalvivio.presentation.component.router

import androidx.navigation.NavDirections

interface Router {

    fun navigate(direction: NavDirections)

    /**
     * Pops the back stack down to the start destination of the graph.
     */
    fun popToRoot()
}
