/*
 * View contract whose attachModel call supplies the TimeModel to display.
 */
package com.prilazo.alto.launcher.ui.settings.system.time

import com.prilazo.alto.launcher.arch.ui.BaseView
import com.prilazo.alto.launcher.ui.settings.system.time.model.TimeModel

interface TimeView: BaseView {
    fun attachModel(model: TimeModel)
}
