/*
 * Press callbacks for the advanced settings screen, implemented by SettingsAdvancedViewModel.
 */
package com.prilazo.alto.launcher.ui.settings.advanced

interface SettingsAdvancedClickHandler {

    fun onAdvancedSettingsPressed()

    fun onCheckUpdatePressed()

    fun onLocalUpdatePressed()

}
