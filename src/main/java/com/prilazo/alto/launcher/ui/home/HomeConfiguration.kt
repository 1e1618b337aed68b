/*
 * Saves device source settings and checks the NTP server for the home screen. Each save method
 * runs its use case first. Only an Either.Right result passes the saved value on to the matching
 * device action. The result, success or failure, is returned unchanged. The NTP check reads the
 * configured server and tests it on the IO dispatcher.
 */
package com.prilazo.alto.launcher.ui.home

import com.prilazo.alto.launcher.domain.entities.device.params.DeviceSourceSettingsParams
import com.prilazo.alto.launcher.domain.usecase.device.SaveAudioSourceUseCase
import com.prilazo.alto.launcher.domain.usecase.device.SaveHDMISourceUseCase
import com.prilazo.main.action.be.ADBKeyAction
import com.prilazo.main.action.be.device.AudioAction
import com.prilazo.main.action.be.device.HDMIAction
import com.prilazo.utils.system.NTPSystemApi
import com.jalvivio.domain.entities.Either
import com.jalvivio.domain.entities.Failure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeConfiguration(
    private val adbKeyAction: ADBKeyAction,
    private val audioAction: AudioAction,
    private val hdmiAction: HDMIAction,
    private val saveHDMISourceUseCase: SaveHDMISourceUseCase,
    private val saveAudioSourceUseCase: SaveAudioSourceUseCase,
    private val systemAPI: NTPSystemApi
) {

    suspend fun saveHDMISource(source: String): Either<Failure, String> {
        val result = saveHDMISourceUseCase.execute(DeviceSourceSettingsParams(source))

        // A Left result skips the HDMI action, so the action runs only for a value the use case
        // reported as saved.
        if (result is Either.Right) {
            onHdmiSource(result.success)
        }

        return result
    }

    suspend fun saveAudioSource(source: String): Either<Failure, String> {
        val result = saveAudioSourceUseCase.execute(DeviceSourceSettingsParams(source))

        // Same rule as for HDMI: the audio action runs only on a successful save.
        if (result is Either.Right) {
            onAudioSource(result.success)
        }

        return result
    }

    private suspend fun onAudioSource(source: String) {
        audioAction.invoke(AudioAction.Params(source))
    }

    private suspend fun onHdmiSource(source: String) {
        hdmiAction.invoke(HDMIAction.Params(source))
    }

    suspend fun onAdbKey() {
        adbKeyAction.invoke()
    }

    /**
     * Reads the server name on the caller's thread, without the dispatcher switch that checkNtp
     * makes.
     */
    fun getNtpServer(): String {
        return systemAPI.getNtpServer()
    }

    suspend fun checkNtp(): Boolean {
        // The server is read and checked inside the IO context, and the call returns whatever
        // checkServer reports.
        return withContext(Dispatchers.IO) {
            systemAPI.checkServer(systemAPI.getNtpServer())
        }
    }
}
