/*
 * Groups the three validated registration fields, each with its own ValidationModel by default,
 * and resets all three together through clear.
 */
package com.prilazo.alto.launcher.ui.settings.register.model

import com.prilazo.alto.launcher.component.validation.ValidationModel

data class RegistrationModel(
    val serverAddress: ValidationModel = ValidationModel(""),
    val account: ValidationModel = ValidationModel(""),
    val password: ValidationModel = ValidationModel("")
) {
    fun clear() {
        serverAddress.clear()
        account.clear()
        password.clear()
    }
}
