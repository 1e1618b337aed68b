/*
 * Registration settings screen contract: one show call delivers the RegistrationModel to display.
 */
package com.prilazo.alto.launcher.ui.settings.register

import com.prilazo.alto.launcher.arch.ui.BaseView
import com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel

interface SettingsRegisterView : BaseView {
    fun showRegisterView(model: RegistrationModel)
}
