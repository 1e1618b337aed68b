/*
 * Callbacks for the display page: picking an orientation, then accepting or cancelling it.
 */
package com.prilazo.alto.launcher.ui.settings.system.display

import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity.Orientation

interface SystemDisplayClickHandler {
    fun onOrientation(orientation: Orientation)

    fun onAcceptPressed()

    fun onCancelPressed()
}
