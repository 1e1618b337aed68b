/*
 * Wraps the platform output-mode manager so callers can list supported display resolutions, switch
 * to one and read the current mode. Each call yields empty, null or nothing when that manager
 * could not be built.
 */
package com.prilazo.alto.launcher.component.droid.resolution

import android.content.Context
import com.prilazo.alto.launcher.domain.entities.droid.DroidResolution
import com.prilazo.alto.resolution.OutputUiManager

class DroidResolutionManager(context: Context) {

  // Null when the platform output manager is unavailable
  private val outputUiManager: OutputUiManager? by lazy {
    try {
      OutputUiManager(context)
    } catch (_: Throwable) {
      null
    }
  }
  private val valueList get() : List<String> = outputUiManager?.outputmodeValueList.orEmpty()

  /**
   * Recomputed on every access, and raw mode strings for which getDroidResolution returns null are
   * dropped.
   */
  val modeList: List<DroidResolution> get() = valueList.mapNotNull { DroidResolution.getDroidResolution(it) }
  fun changeMode(resolution: DroidResolution) { outputUiManager?.change2NewMode(resolution.mode) }
  fun getCurrentResolution(): String? = outputUiManager?.getCurrentMode()

}
