/*
 * Declares one HomeConfiguration per Koin container, wiring the ADB key, audio and HDMI actions,
 * the use cases that save the chosen HDMI and audio sources, and NTPSystemApi.
 */
package com.prilazo.alto.launcher.di

import com.prilazo.alto.launcher.domain.usecase.device.SaveAudioSourceUseCase
import com.prilazo.alto.launcher.domain.usecase.device.SaveHDMISourceUseCase
import com.prilazo.alto.launcher.ui.home.HomeConfiguration
import com.prilazo.main.action.be.ADBKeyAction
import com.prilazo.main.action.be.device.AudioAction
import com.prilazo.main.action.be.device.HDMIAction
import com.prilazo.utils.system.NTPSystemApi
import org.koin.core.module.Module

internal val HomeConfigurationDefinition: Module.() -> Unit = {
    single {
        // Every dependency here is resolved once, when HomeConfiguration is first requested, and
        // then held for the life of the container.
        HomeConfiguration(
            adbKeyAction = get<ADBKeyAction>(),
            audioAction = get<AudioAction>(),
            hdmiAction = get<HDMIAction>(),
            saveHdmiSourceUseCase = get<SaveHDMISourceUseCase>(),
            saveAudioSourceUseCase = get<SaveAudioSourceUseCase>(),
            ntpSystemApi = get<NTPSystemApi>()
        )
    }
}
