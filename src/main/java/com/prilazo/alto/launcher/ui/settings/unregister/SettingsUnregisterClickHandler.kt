package com.prilazo.alto.launcher.ui.settings.unregister

import com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel

/**
 * Click callbacks for the unregister screen, where accept receives the filled form.
 */
interface SettingsUnregisterClickHandler {
    fun onAcceptPressed(model: UnregisterModel)
    fun onCancelPressed()
}
