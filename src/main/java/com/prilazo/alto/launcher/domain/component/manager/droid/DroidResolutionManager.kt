/*
 * Describes display modes as a list of DroidResolution values and switching to one of them.
 */
package com.prilazo.alto.launcher.domain.component.manager.droid

import com.prilazo.alto.launcher.domain.entities.droid.DroidResolution

interface DroidResolutionManager {

    val modeList: List<DroidResolution>

    fun changeMode(resolution: DroidResolution)
}
