/*
 * Two display states of the settings menu; SettingsModel defaults to COLLAPSED.
 */
package com.prilazo.alto.launcher.ui.settings.model

enum class SettingsMenuState {
    COLLAPSED, EXPANDED
}
