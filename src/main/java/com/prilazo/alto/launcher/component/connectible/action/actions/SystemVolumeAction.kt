/*
 * Sets the media stream to a volume level fixed when the action is built, passing it to the audio
 * controller injected from Koin.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions

import android.media.AudioManager
import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.domain.component.manager.audio.AudioController
import org.koin.core.component.inject

class SystemVolumeAction(private val volume: Int) : ConnectibleAction {

    private val audioController by inject<AudioController>()

    /**
     * The value goes through as given, so its range and any clamping depend on AudioController;
     * only the music stream changes.
     */
    override suspend operator fun invoke() =
        audioController.setStreamVolume(AudioManager.STREAM_MUSIC, volume)
}
