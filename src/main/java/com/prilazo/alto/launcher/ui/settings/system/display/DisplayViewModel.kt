/*
 * Stores the orientation chosen on the display page and applies it only when accept is pressed.
 * onAcceptPressed launches the change action, then publishes the value once to observers.
 */
package com.prilazo.alto.launcher.ui.settings.system.display

import androidx.lifecycle.LiveData

import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.domain.entities.profile.SystemSettingsEntity.Orientation
import com.prilazo.main.core.system.ChangeOrientationAction
import com.prilazo.net.components.ConnectionManager
import com.jalvivio.presentation.component.lifecycle.SingleLiveEvent

class DisplayViewModel(
    connectionManager: ConnectionManager
) : PrilazoViewModel(connectionManager), SystemDisplayClickHandler {

    /**
     * Accepting without picking an orientation applies landscape.
     */
    var currentOrientation: Orientation = Orientation.LANDSCAPE

    private val _newOrientation: SingleLiveEvent<Orientation> by lazy { SingleLiveEvent() }

    val newOrientation: LiveData<Orientation> get() = _newOrientation

    override fun onOrientation(orientation: Orientation) {
        currentOrientation = orientation
    }

    override fun onAcceptPressed() {
        launch {
            changeOrientation(currentOrientation)
        }
    }

    override fun onCancelPressed() {
    }

    private suspend fun changeOrientation(orientation: Orientation) {
        ChangeOrientationAction(orientation).invoke()
        // This is set only after the action returns, so if the action throws, no event is sent.
        _newOrientation.value = orientation
    }
}
