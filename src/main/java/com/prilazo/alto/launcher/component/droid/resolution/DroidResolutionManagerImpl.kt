/*
 * Lists and switches display output modes through an OutputUiManager built lazily on first use. If
 * it cannot be built, the mode list is empty and changeMode does nothing. Raw mode strings become
 * DroidResolution values, and any string the conversion maps to null is dropped.
 */
package com.prilazo.alto.launcher.component.droid.resolution

import android.content.Context
import com.prilazo.alto.launcher.domain.component.manager.droid.DroidResolutionManager
import com.prilazo.alto.launcher.domain.entities.droid.DroidResolution
import com.prilazo.alto.resolution.OutputUiManager

class DroidResolutionManagerImpl(context : Context): DroidResolutionManager {

    /**
     * Catching Throwable covers Errors as well as Exceptions; lazy caches the null result, so
     * construction is not retried.
     */
    private val outputUiManager : OutputUiManager? by lazy {
        try {
            OutputUiManager(context)
        }catch (ex : Throwable){
            null
        }
    }

    override fun getModeList(): List<DroidResolution> {
        return getValueList().mapNotNull {
            DroidResolution.getDroidResolution(it)
        }
    }

    override fun changeMode(resolution: DroidResolution) {
        outputUiManager?.change2NewMode(resolution.mode)
    }

    private fun getValueList(): List<String> {
        return outputUiManager?.outputmodeValueList ?: emptyList()
    }
}
