/*
 * Foreground action that, when invoked, passes the text provider it was built with straight to the
 * inherited providerListener.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.message

import com.prilazo.alto.launcher.component.connectible.action.actions.BaseForegroundAction
import com.prilazo.alto.launcher.ui.view.model.TextProvider

class ShowMessageAction(private val textProvider: TextProvider) : BaseForegroundAction() {
    override suspend fun invoke() {
        providerListener.invoke(textProvider)
    }
}
