/*
 * Callback contract a reboot settings screen uses to report a press of its reboot button.
 */
package com.prilazo.alto.launcher.ui.settings.reboot

interface SettingsRebootClickHandler {
    fun onRebootPressed()
}
