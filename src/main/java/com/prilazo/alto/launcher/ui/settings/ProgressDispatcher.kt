/*
 * Contract for showing and hiding a progress indicator.
 */
package com.prilazo.alto.launcher.ui.settings

interface ProgressDispatcher {

    fun showProgress()

    fun hideProgress()
}
