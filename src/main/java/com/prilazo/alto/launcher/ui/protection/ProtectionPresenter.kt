/*
 * Presenter actions for the protection screen: accept with a filled ProtectionModel, or clear.
 */
package com.prilazo.alto.launcher.ui.protection

import com.prilazo.alto.launcher.ui.protection.model.ProtectionModel

interface ProtectionPresenter {

    fun onAcceptPressed(protectionModel: ProtectionModel)

    fun onClearPressed()
}
