/*
 * Screen contract for unregistering, with one show call delivering the UnregisterModel to render.
 */
package com.prilazo.alto.launcher.ui.settings.unregister

import com.prilazo.alto.launcher.arch.ui.BaseView
import com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel

interface SettingsUnregisterView: BaseView {
    fun showUnregisterView(model: UnregisterModel)
}
