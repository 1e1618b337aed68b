/*
 * Screen contract extending BaseView with a single call that renders a ProtectionModel.
 */
package com.prilazo.alto.launcher.ui.protection

import com.prilazo.alto.launcher.arch.ui.BaseView
import com.prilazo.alto.launcher.ui.protection.model.ProtectionModel

interface ProtectionView: BaseView {
    fun showProtectionView(model: ProtectionModel)
}
