/*
 * Callbacks a registration settings screen reports: the OTP press, accepting the filled-in
 * registration fields, and cancelling.
 */
package com.prilazo.alto.launcher.ui.settings.register

import com.prilazo.alto.launcher.ui.settings.register.model.RegistrationModel

interface SettingsRegisterClickHandler {
    fun onOtpPressed()
    fun onAcceptPressed(model: RegistrationModel)
    fun onCancelPressed()
}
