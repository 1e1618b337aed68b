/*
 * Declares the positive and negative button callbacks that ConfirmationDialog implements.
 */
package com.prilazo.alto.launcher.ui.dialog.confirmation

interface ConfirmationClickHandler {

    fun onPositivePressed()

    fun onNegativePressed()
}
