/*
 * These are the callbacks the time settings screen invokes for a time tap and for applying a
 * TimeModel.
 */
package com.prilazo.alto.launcher.ui.settings.system.time

import com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel

interface SystemTimeClickHandler {

  fun onTimePressed()

  fun onApplyPressed(model: TimeModel)

}
