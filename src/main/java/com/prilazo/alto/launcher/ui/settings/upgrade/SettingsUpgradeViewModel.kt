package com.prilazo.alto.launcher.ui.settings.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.domain.usecase.upgrade.GetAvailableUpgradesUseCase
import com.prilazo.alto.launcher.domain.usecase.upgrade.InstallUpgradeUseCase
import com.prilazo.alto.launcher.ui.main.model.ParentCommand
import com.prilazo.net.components.ConnectionManager

/**
 * Asks the OTA service for an upgrade of the suite's applications when created; the page offers
 * to install it or to skip it while one is available.
 */
class SettingsUpgradeViewModel(
    connectionManager: ConnectionManager,
    private val getAvailableUpgradesUseCase: GetAvailableUpgradesUseCase,
    private val installUpgradeUseCase: InstallUpgradeUseCase
) : PrilazoViewModel(connectionManager), SettingsUpgradeClickHandler {

    private val _isUpgradeAvailable = MutableLiveData(false)
    val isUpgradeAvailable: LiveData<Boolean> get() = _isUpgradeAvailable

    init {
        launch {
            getAvailableUpgradesUseCase.execute().fold(::handleFailure, ::handleUpgradeAvailable)
        }
    }

    override fun onAcceptPressed() {
        launch {
            installUpgradeUseCase.execute().fold(::handleFailure, ::handleUpgradeInstalled)
        }
    }

    override fun onSkipPressed() {
        navigate(ParentCommand.Root)
    }

    private fun handleUpgradeAvailable(unit: Unit) {
        _isUpgradeAvailable.value = true
    }

    /**
     * The service installs on its own; success only clears the loading state.
     */
    private fun handleUpgradeInstalled(unit: Unit) {
        setLoading(false)
    }
}
