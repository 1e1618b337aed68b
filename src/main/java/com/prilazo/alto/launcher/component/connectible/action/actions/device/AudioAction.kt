/*
 * Routes audio output when invoked: the string value is matched against three fixed names, and the
 * matching AudioController method is called. The controller is resolved lazily through Koin.
 */
package com.prilazo.alto.launcher.component.connectible.action.actions.device

import com.prilazo.alto.launcher.component.connectible.action.base.ConnectibleAction
import com.prilazo.alto.launcher.domain.component.manager.audio.AudioController
import org.koin.core.component.inject

class AudioAction(private val value: String) : ConnectibleAction {

    private val audioController: AudioController by inject()

    override suspend operator fun invoke() {
        // Matching is exact and case-sensitive, so any other value does nothing. Note that "hdmi"
        // calls onSpeakers.
        when (value) {
            OPTICAL -> audioController.onOptical()
            USB -> audioController.onUSB()
            HDMI -> audioController.onSpeakers()
        }
    }

    companion object {
        private const val OPTICAL = "optical"
        private const val USB = "usb"
        private const val HDMI = "hdmi"
    }
}
