/*
 * Holds the protection code as a ValidationModel, and clear delegates clearing to it.
 */
package com.prilazo.alto.launcher.ui.protection.model

import com.prilazo.alto.launcher.component.validation.ValidationModel

data class ProtectionModel(
        val code: ValidationModel = ValidationModel()
) {

    fun clear() {
        code.clear()
    }
}
