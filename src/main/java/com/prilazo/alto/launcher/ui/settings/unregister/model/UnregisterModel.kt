package com.prilazo.alto.launcher.ui.settings.unregister.model

import com.prilazo.alto.launcher.component.validation.ValidationModel

/**
 * The unregister form: the account password only.
 */
data class UnregisterModel(
    val password: ValidationModel = ValidationModel("")
) {
    fun clear() {
        password.clear()
    }
}
