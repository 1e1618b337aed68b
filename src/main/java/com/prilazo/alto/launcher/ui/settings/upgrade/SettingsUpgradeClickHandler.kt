package com.prilazo.alto.launcher.ui.settings.upgrade

/**
 * Button callbacks of the upgrade page.
 */
interface SettingsUpgradeClickHandler {

    fun onAcceptPressed()

    fun onSkipPressed()
}
