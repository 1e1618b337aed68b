package com.prilazo.alto.launcher.ui.protection

import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.domain.entities.verify.VerifyParam
import com.prilazo.alto.launcher.domain.usecase.verifi.VerifyPinCodeUseCase
import com.prilazo.alto.launcher.ui.protection.model.ProtectionModel
import com.prilazo.net.components.ConnectionManager
import com.jalvivio.domain.entities.Either
import com.jalvivio.presentation.extension.toAction
import io.common.resources.extension.toTextProvider

/**
 * Opens settings once the typed PIN is accepted; an empty or refused PIN sets the field's error.
 */
class ProtectionViewModel(
    connectionManager: ConnectionManager,
    private val verifyPinCodeUseCase: VerifyPinCodeUseCase,
) : PrilazoViewModel(connectionManager), ProtectionPresenter {

    val model = ProtectionModel()

    override fun onAcceptPressed(protectionModel: ProtectionModel) {
        val code = protectionModel.code
        if (!code.validateNotBlank()) return
        launch {
            when (val result = verifyPinCodeUseCase.execute(VerifyParam(code.value))) {
                is Either.Left -> handleFailure(result.failure)
                is Either.Right -> if (result.success) {
                    protectionModel.clear()
                    navigate(ProtectionFragmentDirections.actionProtectionFragmentToSettingsFragment().toAction())
                } else {
                    code.error = R.string.protection_wrong_pin.toTextProvider()
                }
            }
        }
    }

    override fun onClearPressed() {
        model.clear()
    }
}
