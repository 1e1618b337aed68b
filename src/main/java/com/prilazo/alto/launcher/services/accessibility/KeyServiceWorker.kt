package com.prilazo.alto.launcher.services.accessibility

import android.view.KeyEvent
import com.dalravex.storage.source.DeviceLocalSource
import com.prilazo.alto.launcher.component.connector.serial.SerialManager
import com.prilazo.alto.launcher.domain.usecase.key.FetchKeyUseCase
import com.prilazo.alto.launcher.services.accessibility.key.ComPortKeyInteractor
import com.prilazo.alto.launcher.services.accessibility.key.KeyEventInteractor
import com.prilazo.alto.launcher.services.accessibility.key.KeyInteractorImpl
import com.prilazo.alto.launcher.services.accessibility.key.configuration.KeyConfigurationImpl

/**
 * Serves KeyAccessibilityService: hands each filtered key event to the interactors in order until
 * one consumes it. Built when the service starts, so the key file is fetched from then on.
 */
class KeyServiceWorker(
    serialManager: SerialManager,
    fetchKeyUseCase: FetchKeyUseCase,
    deviceLocalSource: DeviceLocalSource
) {

    // The configured keys and the F5 rule come first, then the display's serial commands.
    private val interactors: List<KeyEventInteractor> = listOf(
        KeyInteractorImpl(KeyConfigurationImpl(fetchKeyUseCase, deviceLocalSource)),
        ComPortKeyInteractor(serialManager)
    )

    fun onKeyEvent(event: KeyEvent): Boolean = interactors.any { it.onKeyEvent(event) }
}
