package com.prilazo.alto.launcher.ui.splash.command

import com.jalvivio.presentation.component.router.command.CommandNavigation

sealed class SplashCommand : CommandNavigation.FeatureCommand() {
    /**
     * Asks for the device owner rights the launcher needs.
     */
    object RequestOwner : SplashCommand()
}
