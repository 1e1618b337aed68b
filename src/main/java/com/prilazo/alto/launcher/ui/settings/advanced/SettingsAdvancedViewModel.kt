/*
 * Backs the advanced settings screen. Plain presses become navigation commands for the
 * coordinator, while firmware work runs in launched coroutines. A firmware check reports failure
 * with a message, and a local update copies the picked Uri into a file and installs it by path.
 * Failures from both flows pass through the base class's handleFailure.
 */
package com.prilazo.alto.launcher.ui.settings.advanced

import android.net.Uri

import com.prilazo.alto.launcher.R
import com.prilazo.alto.launcher.arch.PrilazoViewModel
import com.prilazo.alto.launcher.domain.entities.fota.InstallUpdateParam
import com.prilazo.alto.launcher.domain.usecase.fota.CheckAndInstallUpdateUseCase
import com.prilazo.alto.launcher.domain.usecase.fota.InstallUpdateUseCase
import com.prilazo.alto.launcher.ui.settings.advanced.command.AdvancedSettingsCommand
import com.prilazo.net.components.ConnectionManager
import com.jalvivio.domain.entities.Failure
import com.components.file.FileManager

import io.common.resources.extension.toTextProvider

class SettingsAdvancedViewModel(
    connectionManager: ConnectionManager,
    private val checkUpdateUseCase: CheckAndInstallUpdateUseCase,
    private val installUpdateUseCase: InstallUpdateUseCase,
    private val fileProvider: FileManager
) : PrilazoViewModel(connectionManager), SettingsAdvancedClickHandler {

    override fun onAdvancedSettingsPressed() {
        navigate(AdvancedSettingsCommand.AdvancedSettings)
    }

    override fun onCheckUpdatePressed() {
        checkFirmwareUpdates()
    }

    override fun onLocalUpdatePressed() {
        navigate(AdvancedSettingsCommand.LocalFileChoose)
    }

    fun installUpdate(uri: Uri) {
        launch {
            // The content behind the Uri is copied into a file created for it. If saving returns
            // null, nothing is installed and no message is shown.
            fileProvider.saveUriToFile(uri, fileProvider.createFile(uri))?.let {
                // Only a Failure result is reported; every other install result is ignored here.
                installUpdateUseCase.execute(InstallUpdateParam(it.absolutePath)).let { result ->
                    when (result) {
                        is Failure -> handleFailure(result)
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun checkFirmwareUpdates() {
        launch {
            // fold sends a Failure to handleFailureFirmwareUpdates and a successful Unit to
            // handleFirmwareUpdates.
            checkUpdateUseCase.execute().fold(::handleFailureFirmwareUpdates, ::handleFirmwareUpdates)
        }
    }

    /**
     * The user sees the not-available message before the generic failure handling runs.
     */
    private fun handleFailureFirmwareUpdates(failure: Failure) {
        showMessage(R.string.settings_advanced_firmware_updates_not_available.toTextProvider())
        handleFailure(failure)
    }

    private fun handleFirmwareUpdates(unit: Unit) {
        // Success only clears the loading flag, because the result carries no data.
        setLoading(false)
    }
}
