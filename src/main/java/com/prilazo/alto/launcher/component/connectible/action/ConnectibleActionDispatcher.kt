package com.prilazo.alto.launcher.component.connectible.action

import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleDispatcher
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleForegroundAction
import com.prilazo.alto.launcher.ui.view.model.TextProvider

/**
 * A class responsible for executing
 * an event trigger for the connectible
 * library. This corresponds to immediate device action.
 *
 * Constructor arg: the TextProvider listener
 */

class ConnectibleActionDispatcher(
    private val providerListener: (TextProvider) -> Unit = {}
) : ConnectibleDispatcher {

    // Actions run one after another in array order, each awaited before the next; an exception
    // stops the remaining ones.
    override suspend fun execute(action: Array<ConnectibleAction>) {
        action.forEach {
            // Only foreground actions receive the TextProvider listener, and it is attached before
            // invoke so early text is not missed.
            if (it is ConnectibleForegroundAction) {
                it.attachListener(providerListener)
            }
            it.invoke()
        }
    }
}
