package com.jalvivio.presentation.component.router.command

/**
 * A navigation request a view model sends to its coordinator.
 */
sealed class CommandNavigation {

    /**
     * Extend this class for screen specific commands; the coordinator handles them in
     * navigateByFeature.
     */
    abstract class FeatureCommand : CommandNavigation()
}
