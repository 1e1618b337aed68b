/*
 * Declares the single callback for the home screen's settings button.
 */
package com.prilazo.alto.launcher.ui.home

interface HomeClickHandler {

    fun onSettingsPressed()
}
