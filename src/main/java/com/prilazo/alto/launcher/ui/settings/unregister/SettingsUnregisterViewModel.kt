package com.prilazo.alto.launcher.ui.settings.unregister

import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.domain.entities.auth.unregister.UnregisterParam
import com.prilazo.alto.launcher.domain.entities.failure.ServerError
import com.prilazo.alto.launcher.domain.usecase.auth.UnregisterDeviceUseCase
import com.prilazo.alto.launcher.domain.usecase.profile.ClearDeviceProfileUseCase
import com.prilazo.alto.launcher.ui.main.ServiceController
import com.prilazo.alto.launcher.ui.main.model.ParentCommand
import com.prilazo.alto.launcher.ui.settings.unregister.model.UnregisterModel
import com.prilazo.net.components.ConnectionManager
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import io.common.resources.extension.toTextProvider

/**
 * Unregisters the device with the account password, then clears its profile, stops the service
 * that registration started and returns to the root screen.
 */
class SettingsUnregisterViewModel(
    connectionManager: ConnectionManager,
    private val unregisterDeviceUseCase: UnregisterDeviceUseCase,
    private val clearDeviceProfileUseCase: ClearDeviceProfileUseCase,
    private val serviceController: ServiceController,
) : PrilazoViewModel(connectionManager), SettingsUnregisterClickHandler {

    val model = UnregisterModel()

    override fun onAcceptPressed(model: UnregisterModel) {
        if (!model.password.validateNotBlank()) return
        setLoading(true)
        launch {
            when (val result = unregisterDeviceUseCase.execute(UnregisterParam(model.password.value))) {
                is Either.Left -> handleFailure(result.failure)
                is Either.Right -> handleUnregistration()
            }
        }
    }

    override fun onCancelPressed() {
        model.clear()
    }

    private suspend fun handleUnregistration() {
        clearDeviceProfileUseCase.execute()
        serviceController.stopService()
        setLoading(false)
        model.clear()
        navigate(ParentCommand.Root)
    }

    override fun handleFailure(failure: Failure) {
        setLoading(false)
        if (failure is ServerError.ServerInvalidPassword) {
            model.password.error = failure.message.toTextProvider()
        } else {
            super.handleFailure(failure)
        }
    }
}
