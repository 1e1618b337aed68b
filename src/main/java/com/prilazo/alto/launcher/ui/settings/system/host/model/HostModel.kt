/*
 * Mutable host settings with validated name and location fields and an IPTV-default mode.
 */
package com.prilazo.alto.launcher.ui.settings.system.host.model

import com.prilazo.alto.launcher.component.validation.ValidationModel

data class HostModel(
    var standalone: Boolean = false,
    var name: ValidationModel = ValidationModel(),
    var location: ValidationModel = ValidationModel(),
    var mode: HostMode = HostMode.IPTV
) {

    /**
     * Leaves standalone and mode unchanged.
     */
    fun clear() {
        name.clear()
        location.clear()
    }
}
