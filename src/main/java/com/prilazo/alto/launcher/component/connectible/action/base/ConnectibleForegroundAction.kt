package com.prilazo.alto.launcher.component.connectible.action.base

import com.prilazo.alto.launcher.ui.view.model.TextProvider

interface ConnectibleForegroundAction : ConnectibleAction {
    /**
     * The callback receives the TextProvider values the action emits while it runs.
     */
    fun attachListener(textProvider: (TextProvider) -> Unit)
}
