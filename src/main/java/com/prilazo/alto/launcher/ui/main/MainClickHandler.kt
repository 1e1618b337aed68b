/*
 * Declares a single callback, onPowerPressed, for main-screen click handling.
 */
package com.prilazo.alto.launcher.ui.main

interface MainClickHandler {

    fun onPowerPressed()
}
