package com.jalvivio.presentation.component.controller.model.action

import com.jalvivio.domain.entities.Failure
import com.jalvivio.presentation.component.router.command.CommandNavigation

import io.common.resources.TextProvider

/**
 * Command en Option pour envoyer des commandes à la vue afin de traiter une action spéifique.
 */
sealed class CommandAction {

    /**
     * Classe abstraite pour des actions spécifiques.
     */
    abstract class FeatureAction : CommandAction()

    /**
     * Failure to be handled by the view.
     */
    data class HandleFailure(val failure: Failure) : CommandAction()

    /**
     * Navigation action.
     * @param command The navigation command.
     */
    data class Navigation(val command: CommandNavigation) : CommandAction()

    /**
     * Show a generic message
     */
    data class ShowMessage(val message: TextProvider) : CommandAction()
}
