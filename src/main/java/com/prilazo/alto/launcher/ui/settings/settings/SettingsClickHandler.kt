/*
 * Callback contract with one no-argument method for each settings menu entry the user can press.
 */
package com.prilazo.alto.launcher.ui.settings.settings

interface SettingsClickHandler {

    fun onSystemPressed()

    fun onRegisterPressed()

    fun onUnregisterPressed()

    fun onAdvancedPressed()

    fun onRebootPressed()

    fun onUpgradePressed()
}
