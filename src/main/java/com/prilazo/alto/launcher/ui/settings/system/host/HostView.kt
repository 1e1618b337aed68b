/*
 * View contract that receives a HostModel through attachModel for display.
 */
package com.prilazo.alto.launcher.ui.settings.system.host

import com.prilazo.alto.launcher.arch.ui.BaseView
import com.prilazo.alto.launcher.ui.settings.system.host.model.HostModel

interface HostView : BaseView{
    fun attachModel(model: HostModel)
}
