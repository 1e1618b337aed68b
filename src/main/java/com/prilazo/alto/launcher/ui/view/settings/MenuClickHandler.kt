/*
 * Callbacks a settings menu calls for each of its six actions.
 */
package com.prilazo.alto.launcher.ui.view.settings

interface MenuClickHandler {
    fun onSystemPressed()
    fun onRegisterPressed()
    fun onUnregisterPressed()
    fun onAdvancedPressed()
    fun onRebootPressed()
    fun onUpgradePressed()
}
