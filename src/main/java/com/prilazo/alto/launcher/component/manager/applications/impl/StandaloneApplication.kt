/*
 * Reuses PatientApplication's launch but targets BrowserActivity under the same PATH.
 */
package com.prilazo.alto.launcher.component.manager.applications.impl

import android.content.Context
import com.prilazo.alto.launcher.domain.component.manager.killer.ProcessKillerManager

class StandaloneApplication(
    context: Context,
    processKillerManager: ProcessKillerManager
) : PatientApplication(context, processKillerManager) {

    /**
     * Its own ACTIVITY shadows the parent's, which gives
     * com.prilazo.alto.main.ui.activities.BrowserActivity.
     */
    private val className: String = PATH + ACTIVITY

    override fun getClassName() = className

    companion object {
        private const val ACTIVITY = "BrowserActivity"
    }
}
